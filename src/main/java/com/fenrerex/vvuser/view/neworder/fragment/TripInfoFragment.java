/*
 * Shows one travel plan, looked up by its id, and handles cancelling, deleting or copying it.
 * newInstance stores the id, role and flags as arguments. onCreateView binds the views and reads
 * those arguments, and onViewCreated asks NewOrderPresenter for the plan detail and its people and
 * registers this fragment as the receiver of the results. getTravelPlanInfoSuc fills the plan
 * fields through initValue and wires the buttons. getOrderPersonsSuc wires the person rows
 * according to type and collects companions for the copy dialog. A successful cancel or delete
 * broadcasts a refresh and finishes the host activity.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.GetUserInfoAppBean;
import com.fenrerex.vvuser.bean.OrderPersons;
import com.fenrerex.vvuser.bean.Person;
import com.fenrerex.vvuser.bean.TravelPlanDetailBean;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.bean.TravelPlanStop;
import com.fenrerex.vvuser.callback.IPerMsgView;
import com.fenrerex.vvuser.presenter.PerMsgPersenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.neworder.ApplyNoteActivity;
import com.fenrerex.vvuser.view.neworder.CancelOrderView;
import com.fenrerex.vvuser.view.neworder.GetOrderPersonsView;
import com.fenrerex.vvuser.view.neworder.GetTravelPlanInfoView;
import com.fenrerex.vvuser.view.neworder.NewOrderPresenter;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusActivity;
import com.fenrerex.vvuser.view.neworder.TravelPlanBean;
import com.fenrerex.vvuser.view.neworder.UseRequireActivity;
import com.fenrerex.vvuser.view.neworder.iview.DeleteNewOrderView;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;
import com.fenrerex.vvuser.widget.CustomMsgDialogFragment;
import com.fenrerex.vvuser.widget.FollowPersonDialogFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the callback target for five presenter view interfaces; the ones with empty bodies
 * ignore those results.
 */
public class TripInfoFragment extends Fragment implements GetTravelPlanInfoView, IPerMsgView, CancelOrderView, GetOrderPersonsView, DeleteNewOrderView {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; it must not be
     * unbound twice.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_chuxingfangshi)
    TextView tvChuxingfangshi;
    @BindView(R.id.tv_shiyongfangshi)
    TextView tvShiyongfangshi;
    @BindView(R.id.tv_kaishishijian)
    TextView tvKaishishijian;
    @BindView(R.id.chencherenshu)
    TextView chencherenshu;
    @BindView(R.id.tv_shangchedidian)
    TextView tvShangchedidian;
    @BindView(R.id.tv_xingchenmiaoshu)
    TextView tvXingchenmiaoshu;
    @BindView(R.id.tv_jieshudidian)
    TextView tvJieshudidian;
    @BindView(R.id.tv_yujishichang)
    TextView tvYujishichang;
    @BindView(R.id.tv_yujijieshu)
    TextView tvYujijieshu;
    @BindView(R.id.tv_jihuafujian)
    TextView tvJihuafujian;

    /**
     * Plan id read from the arguments; every presenter request and the cancel/delete calls use it.
     */
    String id;
    @BindView(R.id.tv_yudingren)
    TextView tvYudingren;
    /**
     * Last plan received in getTravelPlanInfoSuc; showCopyDialog reads its order id and does
     * nothing useful while it is still null.
     */
    TravelPlanInfoBean copyBean;
    NewOrderPresenter present;
    PerMsgPersenter perMsgPersenter;

    @BindView(R.id.ll_yudingren)
    LinearLayout llYudingren;
    @BindView(R.id.ll_shiyongren)
    LinearLayout llShiyongren;
    @BindView(R.id.ll_tongxingren)
    LinearLayout llTongxingren;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_user_require)
    LinearLayout llUserRequire;
    @BindView(R.id.ll_apply_info)
    LinearLayout llApplyInfo;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;


    /**
     * Drives the branch taken in getOrderPersonsSuc; any value other than 0, 1 or 2 leaves the
     * person rows without click handlers.
     */
    int type;//0 乘车人 1 预订人 2 同行人

    /**
     * When true, initValue hides the whole delete/cancel area, whatever isDelete says.
     */
    boolean isEnd;
    /**
     * Chooses what btnDelete does: true deletes the plan through deleteFailOrder, false cancels it
     * through cancelOrder.
     */
    boolean isDelete;

    /**
     * Replaced on every showMsgDialog call, so the confirm handlers always check and dismiss the
     * most recently shown dialog.
     */
    CustomMsgDialogFragment customMsgDialogFragment;
    FollowPersonDialogFragment followPersonDialogFragment;
    AlertDialog shiyongrenDialog;
    CommonAdapter<TravelPlanStop> adapter;

    @BindView(R.id.recyclerView_way_place)
    RecyclerView recyclerViewWayPlace;

    LinearLayoutManager layoutManager;
    @BindView(R.id.tv_shiyongren)
    TextView tvShiyongren;
    /**
     * Only forwarded to ApplyNoteActivity as an extra.
     */
    boolean isSelf;
    @BindView(R.id.ll_other_help)
    LinearLayout llOtherHelp;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    /**
     * Filled in initValue from the comma-separated attachment string; it is appended to, never
     * cleared.
     */
    ArrayList<String> attachPhoto = new ArrayList<>();
    /**
     * Chooses the title that getPerMsgSuc gives the person dialog; it is set just before a details
     * dialog is opened.
     */
    boolean isUsePerson = false;
    /**
     * The same list object is handed to the adapter, so initValue refills it in place rather than
     * replacing it.
     */
    List<TravelPlanStop> stops = new ArrayList<>();
    @BindView(R.id.btn_is_copy)
    Button btnIsCopy;

    /**
     * Companions converted into TravelPlanBean.Users in getOrderPersonsSuc, to be handed on when
     * the plan is copied.
     */
    List<TravelPlanBean.Users> goCopyUsers = new ArrayList<>();
    /**
     * Created once in onViewCreated and reused by every showCopyDialog call.
     */
    Dialog copyDialog;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_trip_info, container, false);
        // Must run before any bound field is used; it fills every @BindView field from this
        // layout.
        unbinder = ButterKnife.bind(this, view);
        present = new NewOrderPresenter(getContext());
        perMsgPersenter = new PerMsgPersenter(getContext());
        // Requires arguments set through newInstance; without them getArguments() returns null and
        // this line throws.
        id = getArguments().getString("id");
        type = getArguments().getInt("type");
        // Flags missing from the bundle default to false, which is how the four-argument
        // newInstance leaves the fragment in cancel mode.
        isEnd = getArguments().getBoolean("isEnd", false);
        isDelete = getArguments().getBoolean("isDelete", false);
        isSelf = getArguments().getBoolean("isSelf", false);

        // Built here so showFollowPersonDialog can attach it; tapping a phone number in that
        // dialog opens the dialer through call().
        onCallClickListener = new FollowPersonDialogFragment.OnCallClickListener() {
            @Override
            public void onCallClick(String phone) {
                call(phone);
            }
        };
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both requests use the plan id; their results come back through the view callbacks
        // registered just below.
        present.getOrderDetail(id);
        present.getOrderPersons(id);
        present.setGetTravelPlanInfoView(this);
        present.setGetOrderPersonsView(this);
        present.setDeleteNewOrderView(this);
        present.setCancelOrderView(this);
        perMsgPersenter.setPerMsgView(this);
        // The copy dialog exists only after this point, so showCopyDialog must not be called
        // before onViewCreated.
        copyDialog = new AlertDialog.Builder(getContext()).create();
    }

    /**
     * This overload does not store isDelete, so the fragment it builds starts in cancel mode.
     */
    public static TripInfoFragment newInstance(String id, int type, boolean isEnd, boolean isSelf) {
        Bundle bundle = new Bundle();
        TripInfoFragment fragment = new TripInfoFragment();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        bundle.putBoolean("isEnd", isEnd);
        bundle.putBoolean("isSelf", isSelf);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TripInfoFragment newInstance(String id, int type, boolean isEnd, boolean isSelf, boolean isDelete) {
        Bundle bundle = new Bundle();
        TripInfoFragment fragment = new TripInfoFragment();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        bundle.putBoolean("isEnd", isEnd);
        bundle.putBoolean("isSelf", isSelf);
        bundle.putBoolean("isDelete", isDelete);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fills every plan field and attaches the row and button handlers; plan.getOrder() must not be
     * null. Called from getTravelPlanInfoSuc once the view exists.
     */
    public void initValue(final TravelPlanInfoBean plan) {
        final TravelPlanDetailBean planBean = plan.getOrder();
        int useWay = planBean.getUseWay();
        // A useWay other than 0, 1 or 2 leaves the label with its layout text.
        switch (useWay) {
            case 0:
                tvChuxingfangshi.setText("自驾");
                break;
            case 1:
                tvChuxingfangshi.setText("配驾");
                break;
            case 2:
                tvChuxingfangshi.setText("代驾");
                break;
        }
        // routeType 0 selects the first label; every other value selects the second.
        tvShiyongfangshi.setText(planBean.getRouteType() == 0 ? "单程" : "往返");
        // startTime arrives as a numeric string; a null or non-numeric value makes Long.parseLong
        // throw before the rest of the view is filled.
        tvKaishishijian.setText(DateUtil.getTime(Long.parseLong(planBean.getStartTime())));
        chencherenshu.setText(planBean.getClientNo() + "人");

        tvShangchedidian.setText(planBean.getStartAdd());
        tvXingchenmiaoshu.setText(planBean.getRouteNote());
        tvJieshudidian.setText(planBean.getEndAdd());

        StringBuffer sb = new StringBuffer("");
        // The stop list is replaced only when the new list is non-empty, so a null or empty list
        // keeps the stops already shown.
        if (plan.getStops() != null && !plan.getStops().isEmpty()) {
            stops.clear();
            stops.addAll(plan.getStops());
        }
        // Vertical scrolling returns false, so the stops list never scrolls by itself.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerViewWayPlace.setLayoutManager(layoutManager);
        adapter = new CommonAdapter<TravelPlanStop>(getContext(), R.layout.item_way_place, stops) {
            @Override
            protected void convert(ViewHolder holder, TravelPlanStop stops, int position) {
                // Labels are 1-based: the stop at position 0 is shown with the number 1.
                holder.setText(R.id.tv_tujingdidian_order, "途径地点" + (position + 1))
                        .setText(R.id.tv_tujingdidian, stops.getName());
            }
        };
        recyclerViewWayPlace.setAdapter(adapter);
        // preTime is split into hours and minutes by 60; for example 135 gives 2 and 15, shown as
        // "2 h 15 min", while 45 gives hour 0 and only "45 min" is shown.
        int hour = planBean.getPreTime() / 60;
        int min = planBean.getPreTime() % 60;
        if (hour > 0) {
            tvYujishichang.setText(hour + " h " + min + " min");
        } else {
            tvYujishichang.setText(min + " min");
        }
        // endTime is parsed the same way as startTime and throws on a non-numeric value.
        tvYujijieshu.setText(DateUtil.getTime(Long.parseLong(planBean.getEndTime())));

        // The string is split on commas, so "a,b" adds two entries and the label shows 2; because
        // the list is not cleared, a second call adds the entries again.
        if (!StringUtils.isEmpty(planBean.getAttachPhoto())) {
            List<String> split = Arrays.asList(planBean.getAttachPhoto().split(","));
            for (String s : split) {
                attachPhoto.add(s);
            }
            tvJihuafujian.setText("查看附件(" + attachPhoto.size() + ")");
            tvJihuafujian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The preview opens at index 0 of the collected attachments.
                    PreviewBigImageActivity.Go(getContext(), 0, attachPhoto);
                }
            });
        } else {
            tvJihuafujian.setText("暂无附件");
        }


        llUserRequire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), UseRequireActivity.class)
                        .putExtra("planBean", plan));
            }
        });
        llApplyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ApplyNoteActivity.class)
                        .putExtra("planBean", plan)
                        .putExtra("isSelf", isSelf));
            }
        });

        // The area is shown first and may then be hidden below, so isEnd overrides the isDelete
        // mode.
        llDelete.setVisibility(View.VISIBLE);
        if (isDelete) {
            btnDelete.setText("删除计划");
        }
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDelete) {
                    // The confirm handler sends the delete request only while the dialog is still
                    // visible, then dismisses it.
                    showMsgDialog("删除计划", "确认删除出行计划么?", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (customMsgDialogFragment.isVisible()) {
                                present.deleteFailOrder(id);
                                customMsgDialogFragment.dismiss();
                            }
                        }
                    }, 0);
                } else {
                    showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (customMsgDialogFragment.isVisible()) {
                                // Cancels as the logged-in user read from AppData; the other
                                // arguments are fixed values.
                                present.cancelOrder(id, AppData.getInstance().getUserId(), "", "", "0", "");
                                customMsgDialogFragment.dismiss();
                            }
                        }
                    }, 0);
                }
            }
        });
        if (isEnd) {
            llDelete.setVisibility(View.GONE);
        }

        // The copy button only shows a toast here.
        btnIsCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "敬请期待！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; getTravelPlanInfoSuc checks getView() so that late results do not
        // touch them.
        unbinder.unbind();
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still starts the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * flags is passed straight to CustomMsgDialogFragment; this class uses 0 for confirm/cancel
     * prompts and 8 for single-button reminders.
     */
    public void showMsgDialog(String title, String msg, String confirmText, String cancleText, View.OnClickListener btnOnclick, int flags) {
        customMsgDialogFragment = new CustomMsgDialogFragment(title, msg, confirmText, cancleText, btnOnclick, null, flags);
        customMsgDialogFragment.show(getFragmentManager(), "customMsgDialog");
    }

    public void showFollowPersonDialog(List<TravelPlanDetailBean.Users> listPerson) {
        followPersonDialogFragment = new FollowPersonDialogFragment(listPerson);
        followPersonDialogFragment.setCallClickListener(onCallClickListener);
        followPersonDialogFragment.show(getFragmentManager(), "FollowPersonDialog");
    }

    public void showUseDialog(String name, String phone, String title) {
        // A new dialog is built on every call; its width is 75% of the screen, so a
        // 1080-pixel-wide display gives 810 pixels.
        shiyongrenDialog = new AlertDialog.Builder(getContext()).create();
        Window window = shiyongrenDialog.getWindow();
        DisplayMetrics outMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        shiyongrenDialog.setCancelable(true);
        shiyongrenDialog.setCanceledOnTouchOutside(true);
        // Layout, background and content are set after show(), so this window's own layout
        // replaces the AlertDialog's content.
        shiyongrenDialog.show();
        window.setLayout((int) (width * 0.75), LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_use_person);
        TextView tvName = (TextView) window.findViewById(R.id.tv_name);
        TextView tvPhone = (TextView) window.findViewById(R.id.tv_phone);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        tvName.setText(name);
        tvPhone.setText(phone);
        tv_title.setText(title);
    }

    @Override
    public void ModifyPerMsgErr() {

    }

    FollowPersonDialogFragment.OnCallClickListener onCallClickListener;

    @Override
    public void getTravelPlanInfoSuc(TravelPlanInfoBean plan) {
        // A null view means onDestroyView has already cleared the bindings; in that case the
        // result is dropped.
        if (getView() == null) {
            return;
        }
        this.copyBean = plan;
        if (copyBean != null) {
            // Only a debug log; it assumes getOrder() is non-null.
            Log.i("dddd", copyBean.getOrder().getId() + "");
        }
        initValue(plan);
    }

    @Override
    public void getTravelPlanInfoError() {

    }

    @Override
    public void ModifyPerMsgSuc(int code) {

    }

    @Override
    public void ModifyCitySuc() {

    }

    @Override
    public void ModifyGenderSuc() {

    }

    /**
     * The title depends on isUsePerson as it was last set by a row click.
     */
    @Override
    public void getPerMsgSuc(GetUserInfoAppBean bean) {
        if (isUsePerson) {
            showUseDialog(bean.getUserName(), bean.getMobilePhone(), "使用人");
        } else {
            showUseDialog(bean.getUserName(), bean.getMobilePhone(), "预订人");
        }
    }

    @Override
    public void getPerMsgErr() {

    }

    @Override
    public void deleteSuccess() {
        // With no host activity there is nothing to notify or finish.
        if (getActivity() == null) {
            return;
        }
        // The same refresh intent is sent through LocalBroadcastManager and as a global broadcast,
        // so receivers registered either way get it.
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    @Override
    public void deleteError() {

    }

    @Override
    public void cancelOrderSuc(Object o) {
        Toast.makeText(getContext(), "取消成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    @Override
    public void cancelOrderErr() {

    }

    @Override
    public void getOrderPersonsSuc(OrderPersons orderPersons) {
        // user, book and users are captured by the click handlers below, so later clicks use the
        // data from this response.
        Person user = orderPersons.getUser();
        Person book = orderPersons.getBook();
        List<TravelPlanDetailBean.Users> users = orderPersons.getUsers();
        // The row matching the viewer's own role shows a reminder, and the other rows show
        // details; for type 1 that is the booker row.
        if (type == 1) {
            llYudingren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMsgDialog("提醒", "您是计划的预订人", "知道了", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (customMsgDialogFragment.isVisible()) {
                                customMsgDialogFragment.dismiss();
                            }
                        }
                    }, 8);
                }
            });
            llShiyongren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In this branch the user row has a different title from the one used for type
                    // 2.
                    showUseDialog(user.getName(), user.getPhone(), "乘车人");
                }
            });
            llTongxingren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null or empty companion list shows a toast instead of the dialog.
                    if (users != null && !users.isEmpty()) {
                        showFollowPersonDialog(users);
                    } else {
                        Toast.makeText(getContext(), "没有同行人", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (type == 2) {
            llTongxingren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMsgDialog("提醒", "您是计划的同行人", "知道了", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (customMsgDialogFragment.isVisible()) {
                                customMsgDialogFragment.dismiss();
                            }
                        }
                    }, 8);
                }
            });
            llShiyongren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Set before showing, so a later getPerMsgSuc uses the matching title.
                    isUsePerson = true;
                    showUseDialog(user.getName(), user.getPhone(), "使用人");
                }
            });
            llYudingren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isUsePerson = false;
                    showUseDialog(book.getName(), book.getPhone(), "预订人");
                }
            });
        } else if (type == 0) {
            llShiyongren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMsgDialog("提醒", "您是计划的乘车人", "知道了", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (customMsgDialogFragment.isVisible()) {
                                customMsgDialogFragment.dismiss();
                            }
                        }
                    }, 8);
                }
            });
            llTongxingren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (users != null && !users.isEmpty()) {
                        showFollowPersonDialog(users);
                    } else {
                        Toast.makeText(getContext(), "没有同行人", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            llYudingren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isUsePerson = false;
                    showUseDialog(book.getName(), book.getPhone(), "预订人");
                }
            });
        }
        // 获取同行人信息,为拷贝计划做准备
        if (users != null && users.size() > 0) {
            for (TravelPlanDetailBean.Users bean : users) {
                goCopyUsers.add(new TravelPlanBean.Users(bean.getUserName(), bean.getUserMobile()));
            }
        }
    }

    @Override
    public void getOrderPersonsErr() {

    }

    /**
     * Needs onViewCreated to have run, because copyDialog is built there; requireNonNull throws if
     * the fragment is detached.
     */
    public void showCopyDialog() {
        Window window = copyDialog.getWindow();
        DisplayMetrics outMetrics = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Back and outside touches are disabled, so only tv_cancel and tv_confirm close the
        // dialog.
        copyDialog.setCancelable(false);
        copyDialog.setCanceledOnTouchOutside(false);
        copyDialog.show();
        window.setLayout((int) (width * 0.75), LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_is_copy_order);
        window.setGravity(Gravity.CENTER);

        // The checkboxes are read when confirm is pressed, not when the dialog opens.
        CheckBox cbIsTxr = (CheckBox) window.findViewById(R.id.cb_is_txr);
        CheckBox cbIsMsg = (CheckBox) window.findViewById(R.id.cb_is_msg);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        copyDialog.cancel();
                        break;
                    case R.id.tv_confirm:
                        // With no plan loaded, confirm only closes the dialog.
                        if (copyBean != null) {
                            Intent intent = new Intent(getContext(), NewTravelPlanPlusActivity.class);
                            intent.putExtra("isModify", true);
                            intent.putExtra("isCopy", true);
                            intent.putExtra("ModifyId", String.valueOf(copyBean.getOrder().getId()));
                            intent.putExtra("isRen", true);
                            // Companions are attached only if the box is checked and at least one
                            // was collected; the field holds an ArrayList, which is Serializable.
                            if (cbIsTxr.isChecked() && goCopyUsers.size() > 0) {
                                intent.putExtra("isUsers", (Serializable) goCopyUsers);
                            }
                            if (cbIsMsg.isChecked()) {
                                intent.putExtra("isMsgs", true);
                            }
                            startActivity(intent);
                        }
                        // The dialog closes whether or not the activity was started.
                        copyDialog.cancel();
                        break;
                }
            }
        };
        window.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        window.findViewById(R.id.tv_confirm).setOnClickListener(onClickListener);
    }
}
