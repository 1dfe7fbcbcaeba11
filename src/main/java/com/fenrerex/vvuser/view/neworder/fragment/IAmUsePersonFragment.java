/*
 * Shows a paged list of trip plans for the current user and company, filtered by a status passed
 * in through newInstance, and lets the user act on single plans or on a checked batch.
 * onViewCreated builds a presenter, registers this fragment as its callback for every action,
 * picks the row and bottom buttons for the status and requests page 1. iAmUsePersonSuc then fills
 * the shared data list that the adapter, the select-all checkbox and the batch getters all read. A
 * new search key or date range, a refresh broadcast, or becoming visible resets pageNum to 1 and
 * reloads. Actions other than the two reminder calls remove the affected plans from data at once,
 * without waiting for the presenter's callback.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.FailRecord;
import com.fenrerex.vvuser.bean.TripPlanBean;
import com.fenrerex.vvuser.events.DateEvent;
import com.fenrerex.vvuser.events.EditEvent;
import com.fenrerex.vvuser.events.KeyEvent;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.neworder.AgainPlanView;
import com.fenrerex.vvuser.view.neworder.CancelOrderView;
import com.fenrerex.vvuser.view.neworder.IAmUsePersonInfoActivity;
import com.fenrerex.vvuser.view.neworder.IAmUsePersonView;
import com.fenrerex.vvuser.view.neworder.ICustomerSureView;
import com.fenrerex.vvuser.view.neworder.NewOrderPresenter;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusActivity;
import com.fenrerex.vvuser.view.neworder.NoticePlanView;
import com.fenrerex.vvuser.view.neworder.iview.DeleteNewOrderView;
import com.fenrerex.vvuser.view.neworder.iview.SelfStartView;
import com.fenrerex.vvuser.widget.CustomMsgDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IAmUsePersonFragment extends Fragment implements IAmUsePersonView, NoticePlanView, CancelOrderView, ICustomerSureView, AgainPlanView, DeleteNewOrderView, SelfStartView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_touch)
    ImageView ivTouch;
    @BindView(R.id.cb_options)
    CheckBox cbOptions;
    @BindView(R.id.cl_options)
    ConstraintLayout clOptions;
    @BindView(R.id.btn_3)
    TextView btn3;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.btn_1)
    TextView btn1;
    /**
     * Created in onViewCreated; every list request and every plan action goes through it, and its
     * results come back through the Suc and Err methods of this class.
     */
    NewOrderPresenter presenter;
    Unbinder unbinder;
    /**
     * Kept so onDestroyView can unregister the same receiver that onActivityCreated registered.
     */
    BroadcastReceiver refreshReceiver;
    /**
     * Read from the "status" argument. It chooses the row layout and which row and bottom buttons
     * exist, and it is sent to the presenter as a string with every list request.
     */
    int status;
    String userId;
    String companyId;
    /**
     * Backing list of the adapter: the same instance is passed to CommonAdapter, so the screen
     * changes only when this list is mutated and notifyDataSetChanged follows. Select-all, the
     * handler and both checked getters also read it.
     */
    List<TripPlanBean> data = new ArrayList<>();
    /**
     * pageNum starts at 1. Load-more increments it before requesting, every reset sets it back to
     * 1, and a failed request moves it back by one but never below 1.
     */
    int pageSize = 20;
    int pageNum = 1;
    /**
     * Total page count from the last successful response; compared with pageNum to turn load-more
     * off on the last page.
     */
    int pages;
    /**
     * key starts null while start and end start as empty strings; all three are sent unchanged
     * with every list request until a KeyEvent or DateEvent replaces them.
     */
    String key;
    String start = "";
    String end = "";
    CommonAdapter<TripPlanBean> adapter;
    /**
     * True while the header checkbox stands for an all-checked list. It lets the header listener
     * tell a user uncheck, which clears every row, from an uncheck caused by a single row being
     * cleared, which must leave the other rows checked.
     */
    boolean isSelectAll = false;
 /**
  * Holds the most recently shown confirm dialog; each confirm listener reads this field to check
  * visibility and to dismiss, so a later showMsgDialog call replaces the reference they use.
  */
 CustomMsgDialogFragment customMsgDialogFragment;
 /**
  * Only a confirm listener is passed, and every caller's listener runs its action only while
  * customMsgDialogFragment is visible, then dismisses it.
  */
 public void showMsgDialog(String title,String content,String sureString,String cancleString, View.OnClickListener sureListener){
     customMsgDialogFragment = new CustomMsgDialogFragment(title, content, sureString,cancleString, sureListener, null,0);
     customMsgDialogFragment.show(getFragmentManager(), "customMsgDialog");
  }
    /**
     * Runs on the looper of the thread that created the fragment, after the posting row listener
     * has returned. It checks the header when every plan in data is checked, for example when the
     * third of three rows is ticked; that in turn fires the header listener, which marks all rows
     * and refreshes the adapter.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            boolean allSelect = true;
            for (TripPlanBean bean : data) {
                if (!bean.isChecked()) {allSelect = false;}
            }
            if (allSelect) {isSelectAll = true;}
            cbOptions.setChecked(allSelect);
        }
    };

    /**
     * Whether row checkboxes and the bottom option bar are shown; changed only by an EditEvent and
     * read on every row bind.
     */
    private boolean isModify = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_iambook_person, container, false);
        // The unbinder is released in onDestroyView; until then the bound view fields are
        // non-null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The status goes into the arguments bundle, which the framework keeps when it re-creates the
     * fragment; onViewCreated reads it back.
     */
    public static IAmUsePersonFragment newInstance(int k) {
        Bundle bundle = new Bundle();
        IAmUsePersonFragment fragment = new IAmUsePersonFragment();
        bundle.putInt("status", k);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made each time the view is created, and this fragment is set as every
        // callback view it uses.
        presenter = new NewOrderPresenter(getContext());
        presenter.setiAmUsePersonView(this);
        presenter.setNoticePlanView(this);
        presenter.setCancelOrderView(this);
        presenter.setAgainPlanView(this);
        presenter.setDeleteNewOrderView(this);
        presenter.setiCustomerSureView(this);
        presenter.setSelfStartView(this);
        // Requires the fragment to have been built through newInstance, since getArguments() is
        // null otherwise.
        status = getArguments().getInt("status");
        userId = AppData.getInstance().getUserId();
        companyId = AppData.getInstance().getCompanyId();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Checking the header marks every row. Unchecking clears the rows only when isSelectAll
        // was still true; when a row uncheck has already set it false, the header uncheck is
        // ignored so the other rows stay checked.
        cbOptions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isSelectAll = true;
                    for (TripPlanBean bean : data) {
                        bean.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (isSelectAll) {
                        isSelectAll = false;
                        for (TripPlanBean bean : data) {
                            bean.setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Status 3 uses its own row layout; its branch below fills ll_status and tv_status from
        // the plan's pstatus.
        int layout = status==3 ? R.layout.layout_selfplan :  R.layout.layout_iambook_person;
        adapter = new CommonAdapter<TripPlanBean>(getContext(), layout, data) {
            @Override
            protected void convert(ViewHolder holder, TripPlanBean bean, int position) {
                // The listener is replaced before setChecked below, so when a recycled checkbox
                // changes state the callback updates this row's bean, not the bean previously
                // bound to the view.
                CheckBox CB = (CheckBox) holder.getView(R.id.cb_options);
                CB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unchecking a row while all were selected drops isSelectAll before
                        // unchecking the header, so the header listener does nothing. Checking a
                        // row while not all are selected asks the handler to recount.
                        bean.setChecked(isChecked);
                        if (!isChecked) {
                            if (isSelectAll) {
                                isSelectAll = false;
                                cbOptions.setChecked(false);
                            }
                        } else {
                            if (!isSelectAll) {
                                handler.sendEmptyMessage(0);
                            }
                        }
                    }
                });
                // Row checkboxes show only in modify mode; an EditEvent flips isModify and rebinds
                // every row.
                holder.setVisible(R.id.cb_options, isModify);
                holder.setChecked(R.id.cb_options, bean.isChecked());
                // startTime must be a numeric string of epoch milliseconds, the same value
                // compared with System.currentTimeMillis in the status 5 branch; parseLong throws
                // on anything else.
                holder.setText(R.id.tv_start_time, DateUtil.getTime(Long.parseLong(bean.getStartTime())))
                        .setText(R.id.tv_start_loc, bean.getStartAdd())
                        .setText(R.id.tv_end_loc, bean.getEndAdd());
                // Tapping the row opens the detail screen with the list status, the plan's
                // isEditable and pstatus, and its id.
                holder.setOnClickListener(R.id.cl_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mContext, IAmUsePersonInfoActivity.class).putExtra("status", status)
                                .putExtra("isEditable",bean.isEditable())
                                .putExtra("pstatus", bean.getPstatus())
                                .putExtra("id", bean.getId()));
                    }
                });
                // Buttons and listeners are set per list status on every bind, because view
                // holders are reused across plans; statuses with no case of their own take the
                // default branch.
                switch (status) {
                    case 1:
                        holder.setVisible(R.id.btn_notice, false)
                                .setVisible(R.id.btn_sure, false)
                                .setVisible(R.id.btn_edit, true)
                                .setText(R.id.btn_edit, "加入计划")
                                .setText(R.id.btn_delete, "删除计划")
                                .setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {//加入计划
                                        // The presenter call and the local removal happen
                                        // together, so the row disappears before the request has
                                        // any result.
                                        presenter.addPlan(bean.getId());
                                        data.remove(bean);
                                        adapter.notifyDataSetChanged();
                                    }
                                })
                                .setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    // The delete runs only from the dialog's confirm button, and
                                    // only while that dialog is still visible.
                                    showMsgDialog("删除计划", "确认删除出行计划么?", "确认", "取消", new View.OnClickListener() {
                                        public void onClick(View v) {
                                            if (customMsgDialogFragment.isVisible()){
                                                presenter.deleteFailOrder(bean.getId());
                                                data.remove(bean);
                                                adapter.notifyDataSetChanged();
                                                customMsgDialogFragment.dismiss();
                                            }
                                        }
                                    });
                                    }
                                });
                        break;
                    case 2:
                        holder.setVisible(R.id.btn_sure, false)
                                .setVisible(R.id.btn_edit, true)
                                .setText(R.id.btn_notice, "提醒安排")
                                .setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                                            public void onClick(View v) {
                                                if (customMsgDialogFragment.isVisible()){
                                                    // cancelOrder gets the plan id and the current user
                                                    // id, with the other arguments fixed to "", "", "0",
                                                    // "".
                                                    presenter.cancelOrder(bean.getId(), AppData.getInstance().getUserId(), "", "", "0", "");
                                                    data.remove(bean);
                                                    adapter.notifyDataSetChanged();
                                                    customMsgDialogFragment.dismiss();
                                                }
                                            }
                                        });

                                    }
                                })
                                .setOnClickListener(R.id.btn_notice, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {//安排提醒
                                        // Sends a reminder without removing the row; success is
                                        // reported by noticePlanSuc as a toast.
                                        presenter.noticePlan(bean.getId(), AppData.getInstance().getUserId(), "0", "");
                                    }
                                })
                                .setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // isEditable is an int and only the value 1 opens the
                                        // editor in modify mode; any other value shows a
                                        // no-permission toast. ModifyId is taken from the list
                                        // entry at the bound adapter position.
                                        if (bean.isEditable() == 1) {
                                            Intent intent1 = new Intent(mContext, NewTravelPlanPlusActivity.class);
                                            intent1.putExtra("isModify", true);
                                            intent1.putExtra("ModifyId", data.get(position).getId());
                                            intent1.putExtra("isRen", true);
                                            startActivity(intent1);
                                        } else {
                                            Toast.makeText(mContext, "您没有编辑权限", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 3:
                        // For status 3 the label and buttons come from the plan's pstatus: 0 and 2
                        // share a branch, as do 1 and 3, and values outside 0 to 5 set neither
                        // label nor buttons.
                        holder.setVisible(R.id.ll_status, true);
                        switch (bean.getPstatus()) {
                            case 0:
                            case 2:
                                holder.setText(R.id.tv_status, "待审批");
                                holder.setVisible(R.id.btn_edit, false)
                                        .setVisible(R.id.btn_delete, true)
                                        .setText(R.id.btn_delete, "取消")
                                        .setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                                                    public void onClick(View v) {
                                                        if (customMsgDialogFragment.isVisible()){
                                                            presenter.cancelOrder(bean.getId(), AppData.getInstance().getUserId(), "", "", "0", "");
                                                            data.remove(bean);
                                                            adapter.notifyDataSetChanged();
                                                            customMsgDialogFragment.dismiss();
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                break;
                            case 1:
                            case 3:
                                holder.setText(R.id.tv_status, "待使用");
                                holder.setVisible(R.id.btn_delete, false)
                                        .setVisible(R.id.btn_edit, true)
                                        .setText(R.id.btn_edit, "开始出行")
                                        .setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // selfStart takes an int, so the string id is parsed
                                                // first; a non-numeric id throws
                                                // NumberFormatException before any request is made.
                                                presenter.selfStart(Integer.parseInt(bean.getId()));
                                                data.remove(bean);
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                break;
                            case 4://4：已被拒
                                holder.setText(R.id.tv_status, "已被拒");
                                holder.setVisible(R.id.btn_edit, true).setVisible(R.id.btn_delete, true);
                                holder.setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The edit button re-adds the plan through addPlan, the
                                        // same call status 1 uses, and removes the row locally.
                                        presenter.addPlan(bean.getId());
                                        data.remove(bean);
                                        adapter.notifyDataSetChanged();
                                    }
                                }).setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                                            public void onClick(View v) {
                                                if (customMsgDialogFragment.isVisible()){
                                                    presenter.cancelOrder(bean.getId(), AppData.getInstance().getUserId(), "", "", "0", "");
                                                    data.remove(bean);
                                                    adapter.notifyDataSetChanged();
                                                    customMsgDialogFragment.dismiss();
                                                }
                                            }
                                        });
                                    }
                                });
                                break;
                            case 5:
                                holder.setText(R.id.tv_status, "已使用");
                                holder.setVisible(R.id.btn_edit, false)
                                        .setVisible(R.id.btn_delete, false);
                                break;
                        }
                        break;
                    case 4:
                        // Status 4 offers three confirmed actions: accept the arrangement, ask for
                        // a new arrangement and cancel; each one removes the row after its
                        // presenter call.
                        holder.setVisible(R.id.btn_sure, true).setVisible(R.id.btn_edit, true);
                        holder.setOnClickListener(R.id.btn_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showMsgDialog("确认安排", "确认安排结果，订单会变更为待使用状态，确认接受安排结果么?", "确认", "取消", new View.OnClickListener() {
                                    public void onClick(View v) {
                                        if (customMsgDialogFragment.isVisible()){
                                            presenter.CustomerSure(bean.getId(), AppData.getInstance().getUserId());
                                            data.remove(bean);
                                            adapter.notifyDataSetChanged();
                                            customMsgDialogFragment.dismiss();
                                        }
                                    }
                                });

                            }
                        });
                        holder.setText(R.id.btn_notice, "要求重排")
                                .setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                                            public void onClick(View v) {
                                                if (customMsgDialogFragment.isVisible()){
                                                    presenter.cancelOrder(bean.getId(), AppData.getInstance().getUserId(), "", "", "0", "");
                                                    data.remove(bean);
                                                    adapter.notifyDataSetChanged();
                                                    customMsgDialogFragment.dismiss();
                                                }
                                            }
                                        });

                                    }
                                });
                        holder.setOnClickListener(R.id.btn_notice, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showMsgDialog("要求重排", "要求重排操作，订单会变更为待安排状态，需等待重新安排结果，确认向订单运维与订单调度人员发送重新安排消息么?", "确认", "取消", new View.OnClickListener() {
                                    public void onClick(View v) {
                                        if (customMsgDialogFragment.isVisible()){
                                            // againPlan gets the plan id, an empty string and the
                                            // current user id; againPlanSuc later shows a toast.
                                            presenter.againPlan(bean.getId(), "", AppData.getInstance().getUserId());
                                            data.remove(bean);
                                            adapter.notifyDataSetChanged();
                                            customMsgDialogFragment.dismiss();
                                        }
                                    }
                                });
                            }
                        });
                        holder.setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (bean.isEditable() == 1) {
                                    Intent intent1 = new Intent(mContext, NewTravelPlanPlusActivity.class);
                                    intent1.putExtra("isModify", true);
                                    intent1.putExtra("ModifyId", data.get(position).getId());
                                    intent1.putExtra("isRen", true);
                                    startActivity(intent1);
                                } else {
                                    Toast.makeText(mContext, "您没有编辑权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        break;
                    case 5:
                        holder.setVisible(R.id.btn_sure, false)
                                .setVisible(R.id.btn_edit, true)
                                .setText(R.id.btn_delete, "取消")
                                .setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                                            public void onClick(View v) {
                                                if (customMsgDialogFragment.isVisible()){
                                                    presenter.cancelOrder(bean.getId(), AppData.getInstance().getUserId(), "", "", "0", "");
                                                    data.remove(bean);
                                                    adapter.notifyDataSetChanged();
                                                    customMsgDialogFragment.dismiss();
                                                }
                                            }
                                        });
                                    }
                                });
                        holder.setText(R.id.btn_notice, "提醒出发");
                        holder.setOnClickListener(R.id.btn_notice, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String content ="您确认对选中业务的司机发送出发提醒么?";
                                // The dialog text depends on time: with startTime one hour after
                                // now, the alternate text warning that the planned start has not
                                // come yet is shown; at or after startTime the default text is
                                // used.
                                if (System.currentTimeMillis() < Long.parseLong(bean.getStartTime())) {
                                    content = "您选中的业务司机未达预计出发时间,确认向司机发送出发提醒么?";
                                }
                                showMsgDialog("提醒司机出发", content, "确认", "取消", new View.OnClickListener() {
                                    public void onClick(View v) {
                                        if (customMsgDialogFragment.isVisible()){
                                            // Only sends the reminder; the row stays in the list.
                                            presenter.noticeDriverStart(bean.getId(), AppData.getInstance().getUserId());
                                            customMsgDialogFragment.dismiss();
                                        }
                                    }
                                });
                            }
                        });
                        holder.setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (bean.isEditable() == 1) {
                                    Intent intent1 = new Intent(mContext, NewTravelPlanPlusActivity.class);
                                    intent1.putExtra("isModify", true);
                                    intent1.putExtra("ModifyId", data.get(position).getId());
                                    intent1.putExtra("isRen", true);
                                    startActivity(intent1);
                                } else {
                                    Toast.makeText(mContext, "您没有编辑权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        break;
                    case 6:
                    case 7:
                        // Statuses 6 and 7 show no row buttons, so their rows only open the detail
                        // screen.
                        holder.setVisible(R.id.btn_sure, false);
                        holder.setVisible(R.id.btn_notice, false);
                        holder.setVisible(R.id.btn_edit, false);
                        holder.setVisible(R.id.btn_delete, false);
                        break;
                    case 8:
                        // For status 8 btn_edit stays hidden while it still receives text and a
                        // listener; only btn_delete is visible, and its confirm calls
                        // deleteFailOrder and removes the row.
                        holder.setVisible(R.id.btn_notice, false)
                                .setVisible(R.id.btn_sure, false)
                                .setVisible(R.id.btn_edit, false)
                                .setVisible(R.id.btn_delete, true)
                                .setText(R.id.btn_edit, "加入失效")
                                .setText(R.id.btn_delete, "删除计划")
                                .setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                                            public void onClick(View v) {
                                                if (customMsgDialogFragment.isVisible()){
                                                    presenter.cancelOrder(bean.getId(), AppData.getInstance().getUserId(), "", "", "0", "");
                                                    data.remove(bean);
                                                    adapter.notifyDataSetChanged();
                                                    customMsgDialogFragment.dismiss();
                                                }
                                            }
                                        });
                                    }
                                })
                                .setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMsgDialog("删除计划", "确认删除出行计划么?", "确认", "取消", new View.OnClickListener() {
                                            public void onClick(View v) {
                                                if (customMsgDialogFragment.isVisible()){
                                                    presenter.deleteFailOrder(bean.getId());
                                                    data.remove(bean);
                                                    adapter.notifyDataSetChanged();
                                                    customMsgDialogFragment.dismiss();
                                                }
                                            }
                                        });
                                    }
                                });
                        break;
                    default:
                        // Default rows show only btn_delete, which cancels the plan after
                        // confirmation.
                        holder.setVisible(R.id.btn_sure, false);
                        holder.setVisible(R.id.btn_notice, false);
                        holder.setVisible(R.id.btn_edit, false)
                                .setText(R.id.btn_edit, "编辑计划");
                        holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                                    public void onClick(View v) {
                                        if (customMsgDialogFragment.isVisible()){
                                            presenter.cancelOrder(bean.getId(), AppData.getInstance().getUserId(), "", "", "0", "");
                                            data.remove(bean);
                                            adapter.notifyDataSetChanged();
                                            customMsgDialogFragment.dismiss();
                                        }
                                    }
                                });
                            }
                        });
                        break;
                }
            }
        };
        // Bottom batch buttons are shown and labelled per status to match the branches in
        // onViewClicked; status 3 leaves all three as the layout defines them.
        switch (status) {
            case 0:
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                break;
            case 1:
                btn2.setVisibility(View.GONE);
                btn1.setText("加入计划");
                btn3.setText("删除计划");
                break;
            case 2:
                btn1.setVisibility(View.GONE);
                btn2.setText("提醒安排");
                btn3.setText("取消");
                break;
            case 3:
                break;
            case 4:
                btn1.setText("确定安排");
                btn2.setText("要求重排");
                btn3.setText("取消");
                break;
            case 5:
                btn1.setVisibility(View.GONE);
                btn2.setText("提醒出发");
                break;
            case 6:
            case 7:
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                break;
            case 8:
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setText("删除计划");
                break;
            default:
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                break;
        }

        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; only load-more pages forward, and it increments pageNum before
        // the request so iAmUsePersonErr can undo the step on failure.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                ++pageNum;
                presenter.iAmUseUser(userId, companyId, key, start, end, pageNum, pageSize, status + "");
            }
        });
        // First load: page 1 with a null key and empty dates.
        presenter.iAmUseUser(userId, companyId, key, start, end, pageNum, pageSize, status + "");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reloads when a local broadcast carries data "refresh". It reuses the current key and
        // dates and reloads from page 1.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        localBroadcastManager.registerReceiver(refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This local String shadows the data list field inside onReceive.
                String data = intent.getStringExtra("data");
                if ("refresh".equals(data)) {
                    //更新数据
                    pageNum = 1;
                    presenter.iAmUseUser(userId, companyId, key, start, end, pageNum, pageSize, status + "");
                }
            }
        }, intentFilter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the view and presenter exist, so the reload and
        // the option bar update run only once the fragment is resumed.
        if (isVisibleToUser && isResumed()) {
            //如果是当前,则重新加载数据
            pageNum = 1;
            presenter.iAmUseUser(userId, companyId, key, start, end, pageNum, pageSize, status + "");
            if (isModify) {
                clOptions.setVisibility(View.VISIBLE);
            } else {
                clOptions.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart and removal in onStop limit the three EventBus subscribers to
        // the time the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the receiver registered in onActivityCreated is removed
        // here so a later broadcast cannot reach the destroyed view.
        unbinder.unbind();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void iAmUsePersonSuc(FailRecord failRecord) {
        // Ends the load-more indicator whether this response came from load-more or from a reset.
        if (!smartRefresh.isLoadmoreFinished()) {
            smartRefresh.finishLoadmore();
        }
        if (failRecord != null) {
            List<TripPlanBean> list = failRecord.getOrders();
            // An empty first page shows the empty image and hides the list.
            if (list.isEmpty() && pageNum <= 1) {
                ivTouch.setVisibility(View.VISIBLE);
                smartRefresh.setVisibility(View.GONE);
            } else {
                // Page 1 replaces the list and later pages append; for example a second page of 20
                // plans grows data from 20 to 40 entries.
                if (pageNum <= 1) {
                    data.clear();
                }
                data.addAll(list);
                adapter.notifyDataSetChanged();
                smartRefresh.setVisibility(View.VISIBLE);
                ivTouch.setVisibility(View.GONE);
            }
            // Expects the response to carry a page object. With 3 pages, load-more stays on after
            // pages 1 and 2 and is turned off once page 3 has loaded.
            pages = failRecord.getPage().getPages();
            if (pageNum >= pages) {
                smartRefresh.setEnableLoadmore(false);
            } else {
                smartRefresh.setEnableLoadmore(true);
            }
        } else {
            // A null record shows the empty image and hides the list, the same as an empty first
            // page.
            ivTouch.setVisibility(View.VISIBLE);
            smartRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void iAmUsePersonErr() {
        // Undoes the increment made by load-more so the next attempt requests the same page again;
        // page 1 stays 1.
        if (pageNum > 1) {
            pageNum--;
        }
        if (!smartRefresh.isLoadmoreFinished()) {
            smartRefresh.finishLoadmore();
        }
    }

    @Override
    public void noticePlanSuc(Object o) {
        Toast.makeText(getContext(), "提醒安排成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void noticeErr() {

    }

    @Override
    public void cancelOrderSuc(Object o) {
        // Only refreshes: the cancelled row was already removed from data when the action was
        // confirmed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelOrderErr() {

    }

    @Override
    public void againPlanSuc(Object ob) {
        adapter.notifyDataSetChanged();
        Toast.makeText(getContext(), "要求重排成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void againErr() {

    }

    @Override
    public void CustomerSureSuc() {
        Toast.makeText(getContext(), "确认安排成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void CustomerSureErr() {

    }

    /**
     * Delivered on the main thread, so view changes here are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isModify(EditEvent editEvent) {
        // Statuses 3, 6 and 7 ignore edit mode, so their row checkboxes and option bar stay
        // hidden.
        if (status == 6 || status == 7 || status == 3) {
            return;
        }
        isModify = editEvent.isEdit();
        adapter.notifyDataSetChanged();
        if (isModify) {
            clOptions.setVisibility(View.VISIBLE);
        } else {
            clOptions.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getKey(KeyEvent keyEvent) {
        // A new key restarts from page 1 and keeps the current start and end dates.
        pageNum = 1;
        key = keyEvent.getKey();
        presenter.iAmUseUser(userId, companyId, key, start, end, pageNum, pageSize, status + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(DateEvent dateEvent) {
        // A new date range restarts from page 1 and keeps the current key.
        pageNum = 1;
        start = dateEvent.getStart();
        end = dateEvent.getEnd();
        presenter.iAmUseUser(userId, companyId, key, start, end, pageNum, pageSize, status + "");
    }

    /**
     * Joins the ids of checked plans in list order with commas and drops the trailing comma; ids 5
     * and 9 checked give "5,9", and no checked plan gives an empty string, which the batch
     * handlers treat as nothing selected.
     */
    public String getCheckedItems() {
        StringBuilder sb = new StringBuilder();
        for (TripPlanBean bean : data) {
            Log.i(bean.getId() + "：", bean.isChecked() + "");
            if (bean.isChecked()) {
                sb.append(bean.getId()).append(",");
            }
        }
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        Log.d("IAmBookPersonFragment", "CheckList:" + sb.toString());
        return sb.toString();
    }

    /**
     * Returns the checked plans themselves, in list order, for removeAll after a batch call.
     */
    public List<TripPlanBean> getCheckedList() {
        List<TripPlanBean> checkedList = new ArrayList<>();
        for (TripPlanBean bean : data) {
            Log.i(bean.getId() + "：", bean.isChecked() + "");
            if (bean.isChecked())
                checkedList.add(bean);
        }
        return checkedList;
    }

    /**
     * The button id and the list status together choose the batch action. Each branch first needs
     * at least one checked plan and shows a toast otherwise. btn_1 and btn_2 do nothing for
     * statuses without a case; btn_3 falls back to cancelling.
     */
    @OnClick({R.id.btn_1, R.id.btn_2, R.id.btn_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_1:
                switch (status) {
                    case 1:
                        if (!StringUtils.isEmpty(getCheckedItems())) {
                            // The id string is built before removeAll; removing first would leave
                            // no checked plans and send an empty id list.
                            presenter.addPlan(getCheckedItems());
                            data.removeAll(getCheckedList());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show("请勾选后操作");
                        }
                        break;
                    case 4:
                        if (!StringUtils.isEmpty(getCheckedItems())) {
                            showMsgDialog("确认安排", "确认安排结果，订单会变更为待使用状态，确认接受安排结果么?", "确认", "取消", new View.OnClickListener() {
                                public void onClick(View v) {
                                    if (customMsgDialogFragment.isVisible()){
                                        // Ids are collected again when the confirm button is
                                        // pressed, before the checked plans are removed from data.
                                        presenter.CustomerSure(getCheckedItems(), AppData.getInstance().getUserId());
                                        data.removeAll(getCheckedList());
                                        adapter.notifyDataSetChanged();
                                        customMsgDialogFragment.dismiss();
                                    }
                                }
                            });
                        } else {
                            ToastUtils.show("请勾选后操作");
                        }
                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn_2:
                switch (status) {
                    case 2:
                        if (!StringUtils.isEmpty(getCheckedItems())) {
                            // Sends reminders for all checked plans without removing them.
                            presenter.noticePlan(getCheckedItems(), AppData.getInstance().getUserId(), "0", "");
                        } else {
                            ToastUtils.show("请勾选后操作");
                        }
                        break;
                    case 4:
                        if (!StringUtils.isEmpty(getCheckedItems())) {
                            showMsgDialog("要求重排", "要求重排操作，订单会变更为待安排状态，需等待重新安排结果，确认向订单运维与订单调度人员发送重新安排消息么?", "确认", "取消", new View.OnClickListener() {
                                public void onClick(View v) {
                                    if (customMsgDialogFragment.isVisible()){
                                        presenter.againPlan(getCheckedItems(), "", AppData.getInstance().getUserId());
                                        data.removeAll(getCheckedList());
                                        adapter.notifyDataSetChanged();
                                        customMsgDialogFragment.dismiss();
                                    }
                                }
                            });
                        } else {
                            ToastUtils.show("请勾选后操作");
                        }
                        break;
                    case 5:
                        if (!StringUtils.isEmpty(getCheckedItems())) {
                            showMsgDialog("提醒司机出发", "您确认对选中业务的司机发送出发提醒么?", "确认", "取消", new View.OnClickListener() {
                                public void onClick(View v) {
                                    if (customMsgDialogFragment.isVisible()){
                                        // Driver reminders leave the checked plans in the list.
                                        presenter.noticeDriverStart(getCheckedItems(), AppData.getInstance().getUserId());
                                        customMsgDialogFragment.dismiss();
                                    }
                                }
                            });
                        } else {
                            ToastUtils.show("请勾选后操作");
                        }
                        break;
                }
                break;
            case R.id.btn_3:
                switch (status) {
                    case 1:
                    case 8:
                        if (!StringUtils.isEmpty(getCheckedItems())) {
                            showMsgDialog("删除计划", "确认删除出行计划么?", "确认", "取消", new View.OnClickListener() {
                                public void onClick(View v) {
                                    if (customMsgDialogFragment.isVisible()){
                                        // Deletes every checked plan in one call, for status 1 or
                                        // 8.
                                        presenter.deleteFailOrder(getCheckedItems());
                                        data.removeAll(getCheckedList());
                                        adapter.notifyDataSetChanged();
                                        customMsgDialogFragment.dismiss();
                                    }
                                }
                            });
                        } else {
                            ToastUtils.show("请勾选后操作");
                        }
                        break;
                    default:
                        if (!StringUtils.isEmpty(getCheckedItems())) {
                            showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                                public void onClick(View v) {
                                    getCheckedItems();
                                    if (customMsgDialogFragment.isVisible()){
                                        // Every other status cancels the checked plans with the
                                        // same fixed arguments as a single-row cancel.
                                        presenter.cancelOrder(getCheckedItems(), AppData.getInstance().getUserId(), "", "", "0", "");
                                        data.removeAll(getCheckedList());
                                        adapter.notifyDataSetChanged();
                                        customMsgDialogFragment.dismiss();
                                    }
                                }
                            });
                        } else {
                            ToastUtils.show("请勾选后操作");
                        }
                        break;
                }

                break;
        }
    }

    @Override
    public void deleteSuccess() {
        // Refresh only; deleted rows were removed from data when the delete was confirmed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteError() {

    }

    @Override
    public void selfStartSuccess() {
        // Refresh only; the started plan's row was removed when the button was pressed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void selfStartError() {

    }
}
