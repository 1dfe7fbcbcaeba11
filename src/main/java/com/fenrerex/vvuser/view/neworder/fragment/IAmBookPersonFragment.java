/*
 * Lists the trip plans of one status tab page by page and offers per-row and batch actions on
 * them. initView registers the fragment with NewOrderPresenter for all seven result callbacks,
 * sets the buttons and row layout by status, and requests page 1. iAmBookPersonSuc and
 * iAmBookPersonErr then fill or reset the shared data list. Keyword, date and refresh events, a
 * local broadcast and the tab becoming visible each reload from page 1 with the stored filters.
 * Actions remove rows from data as they send their request, and the beans' checked flags drive
 * both select-all and the batch buttons.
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
import com.fenrerex.vvuser.events.RefreshEvent;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.neworder.AgainPlanView;
import com.fenrerex.vvuser.view.neworder.CancelOrderView;
import com.fenrerex.vvuser.view.neworder.IAmBookPersonInfoActivity;
import com.fenrerex.vvuser.view.neworder.IAmBookPersonView;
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

/**
 * 我预订的人Fragment
 * */
public class IAmBookPersonFragment extends Fragment implements IAmBookPersonView,
                                                               NoticePlanView,
                                                               AgainPlanView,
                                                               CancelOrderView,
                                                               ICustomerSureView,
                                                               DeleteNewOrderView,
                                                               SelfStartView{
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which the
     * bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_touch)
    ImageView ivTouch;
    @BindView(R.id.cb_options)
    CheckBox cbOptions;
    @BindView(R.id.btn_3)
    TextView btn3;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.cl_options)
    ConstraintLayout clOptions;

    /**
     * userId and companyId are read from AppData in initView and sent unchanged with every list
     * request.
     */
    String userId;
    String companyId;
    /**
     * Only the most recently shown dialog is held here. Every confirm listener in this class first
     * checks that this dialog is still visible before acting.
     */
    CustomMsgDialogFragment customMsgDialogFragment;

    //参数
    int status;
    /**
     * Total page count from the latest successful response. Load-more is turned off once pageNum
     * reaches it.
     */
    int pages;
    /**
     * Backing list shared by the adapter, the select-all logic, the checked-id helpers and every
     * action that removes a row. The adapter redraws from it on each notifyDataSetChanged.
     */
    List<TripPlanBean> data = new ArrayList<>();
    /**
     * The page index starts at 1. Each filter change, event, broadcast or visible-tab reload
     * resets it to 1, load-more increments it, and a failed load-more steps it back.
     */
    int pageNum = 1;
    /**
     * The fixed page size of 30 is sent with each request.
     */
    int pageSize = 30;
    /**
     * Empty start and end (no range) are sent until a DateEvent replaces both.
     */
    String start = "";
    String end = "";
    /**
     * Search keyword from the last KeyEvent. It stays null until one arrives and is passed to the
     * presenter as it is.
     */
    String key;

    /**
     * Built in initView over data. The layout it uses depends on status.
     */
    CommonAdapter<TripPlanBean> adapter;
    /**
     * Created in initView. This one presenter serves the list loads and every row and batch
     * action.
     */
    NewOrderPresenter presenter;
    /**
     * Registered in onActivityCreated and unregistered in onDestroyView.
     */
    BroadcastReceiver cartReceiver;

    //是否全选
    boolean isSelectAll = false;

    /**
     * Creates a fresh dialog on each call and replaces customMsgDialogFragment, so confirm
     * callbacks test the dialog shown last. Callers supply only the right-button listener, which
     * runs their confirm action.
     */
    public void showMsgDialog(String title,
                              String content,
                              String leftButton,
                              String rightButton,
                              View.OnClickListener btnRightOnClickListener){
        customMsgDialogFragment = new CustomMsgDialogFragment(
                title,
                content,
                leftButton,
                rightButton,btnRightOnClickListener,
                null,0
        );
        customMsgDialogFragment.show(getFragmentManager(),"customMsgDialog");
    }

    /**
     * Rechecks select-all after a row is checked. The row checkbox listener posts a message here,
     * so this runs after that callback has returned. If every row is checked, isSelectAll is set
     * and the header box is checked; otherwise the header box is cleared.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            //勾选复选框后判断是否全选
            boolean checked = true;
            // An empty data list leaves checked true, so the header box would end up checked.
            for (TripPlanBean entity : data
                 ) {
                if (!entity.isChecked()){
                    checked = false;
                }
            }
            if (checked){
                isSelectAll = true;
            }
            // When checked is true, isSelectAll is already set, so the header listener that fires
            // marks every row checked again and redraws; the rows are unchanged.
            cbOptions.setChecked(checked);
        }
    };

    /**
     * Listens on the local broadcast action for a "data" extra equal to "refresh". A missing extra
     * compares as not equal. A match reloads with the current filters from page 1.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // Only intents sent through LocalBroadcastManager with exactly this action string reach
        // cartReceiver.
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        cartReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra("data");
                if ("refresh".equals(data)){
                    pageNum = 1;
                    presenter.iAmBookUser(userId,companyId,key,start,end,pageNum,pageSize,status+"");
                }
            }
        };
        localBroadcastManager.registerReceiver(cartReceiver,intentFilter);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment system attaches the returned view to
        // container.
        View view = inflater.inflate(R.layout.fragment_iambook_person, container, false);
        // Binding must come before initView, which reads the bound views straight away.
        unbinder = ButterKnife.bind(this,view);

        initView();

        return view;
    }

    /**
     * status is stored in the arguments so it survives re-creation; initView reads it back. It
     * picks the bottom buttons, the row layout and the row actions, and is sent to the server as a
     * string.
     */
    public static IAmBookPersonFragment newInstance(int status){
        Bundle bundle = new Bundle();
        IAmBookPersonFragment fragment = new IAmBookPersonFragment();
        bundle.putInt("status",status);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 第二次重新加载数据
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed is false until onResume has run, which follows onCreateView, so presenter and
        // clOptions exist here. Each time the tab becomes visible it reloads page 1 and syncs the
        // batch bar with the current edit mode.
        if (isVisibleToUser && isResumed()){
            pageNum = 1;
            presenter.iAmBookUser(userId,companyId,key,start,end,pageNum,pageSize,status+"");
            if (isModify) {
                clOptions.setVisibility(View.VISIBLE);
            }else {
                clOptions.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so non-sticky events posted while the
        // fragment is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads with the current filters from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent refreshEvent){
        pageNum = 1;
        presenter.iAmBookUser(userId,companyId,key,start,end,pageNum,pageSize,status+"");
    }

    /**
     * Must run after binding because it uses the bound views. It ends by requesting page 1, so the
     * first load starts as soon as the view is created.
     */
    public void initView() {
        presenter = new NewOrderPresenter(getContext());
        // The fragment is registered as the view for each callback group, so the results of list
        // and action calls all come back to this class.
        presenter.setiAmBookPersonView(this);
        presenter.setNoticePlanView(this);
        presenter.setAgainPlanView(this);
        presenter.setCancelOrderView(this);
        presenter.setiCustomerSureView(this);
        presenter.setDeleteNewOrderView(this);
        presenter.setSelfStartView(this);

        // status comes from the arguments set in newInstance.
        status = getArguments().getInt("status");
        userId = AppData.getInstance().getUserId();
        companyId = AppData.getInstance().getCompanyId();
        //recyclerView全选
        cbOptions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSelectAll = true;

                    for (TripPlanBean entity: data) {
                        entity.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    if (isSelectAll) {
                        isSelectAll = false;

                        for (TripPlanBean entity: data) {
                            entity.setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        return;
                    }
                }
            }
        });
        //界面上的修改按钮
        switch (status){
            // Bottom batch buttons per tab. Tab 3 keeps the layout's defaults, tabs 6, 7 and any
            // unlisted status hide all three, and the others relabel or hide buttons to match what
            // onViewClicked does for that status.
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

        //给recyclerView布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tab 3 uses its own row layout; all other tabs share one.
        int layoutResId;
        if (status == 3) {
            layoutResId = R.layout.layout_selfplan;
        } else {
            layoutResId = R.layout.layout_iambook_person;
        }
        //adapter
        adapter = new CommonAdapter<TripPlanBean>(getContext(), layoutResId, data) {
            // Runs for each row as it is bound. Holders are reused, so listeners are set again on
            // every call and replace those left by an earlier row on the same views.
            @Override
            protected void convert(ViewHolder holder, TripPlanBean tripPlanBean, int position) {
                // The listener is replaced before setChecked below. Restoring this row's state
                // therefore updates this bean rather than the bean from a reused holder.
                CheckBox cbOptions = holder.getView(R.id.cb_options);
                cbOptions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The bean keeps the flag, and getCheckedItems and getCheckedList read it.
                        tripPlanBean.setChecked(isChecked);

                        // Unchecking a row while select-all is on clears isSelectAll first. The
                        // header listener that fires next then sees false and leaves the other
                        // rows checked.
                        if (!isChecked) {
                            if (isSelectAll) {
                                isSelectAll = false;
                                IAmBookPersonFragment.this.cbOptions.setChecked(false);
                            }else {
                                return;
                            }
                        }else{
                            if (!isSelectAll) {
                                // Checking a row while select-all is off posts to handler, which
                                // tests whether every row is now checked.
                                handler.sendEmptyMessage(0);
                            }else {
                                return;
                            }
                        }
                    }
                });

                // The checkbox is shown only in the edit mode set by EditEvent.
                holder.setVisible(R.id.cb_options,isModify);
                holder.setChecked(R.id.cb_options,tripPlanBean.isChecked());

                // startTime is parsed as a long; a non-numeric value throws NumberFormatException.
                // It is compared with System.currentTimeMillis further down, so it holds epoch
                // milliseconds.
                holder.setText(R.id.tv_start_time,DateUtil.getTime(Long.parseLong(tripPlanBean.getStartTime())))
                        .setText(R.id.tv_start_loc,tripPlanBean.getStartAdd())
                        .setText(R.id.tv_end_loc,tripPlanBean.getEndAdd());
                //进入订单详情
                holder.setOnClickListener(R.id.cl_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen with the tab status, the row's pstatus, its
                        // editable flag and its id.
                        startActivity(new Intent(mContext, IAmBookPersonInfoActivity.class)
                                .putExtra("status",status)
                                .putExtra("pstatus",tripPlanBean.getPstatus())
                                .putExtra("isEditable",tripPlanBean.isEditable())
                                .putExtra("id",tripPlanBean.getId()));
                    }
                });

                //填充按钮数据
                switch (status){
                    // Tab 1 offers add-to-plan without a dialog and delete behind a confirmation
                    // dialog.
                    case 1:
                        holder.setVisible(R.id.btn_notice,false)
                                .setVisible(R.id.btn_sure,false)
                                .setVisible(R.id.btn_edit,true)
                                .setText(R.id.btn_edit,"加入计划")
                                .setText(R.id.btn_delete,"删除计划")
                                .setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The row leaves data before the request and is redrawn
                                        // at once.
                                        data.remove(tripPlanBean);
                                        adapter.notifyDataSetChanged();
                                        presenter.addPlan(tripPlanBean.getId());
                                    }
                                })
                                .setOnClickListener(R.id.btn_delete,new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The delete request is sent only from the dialog's
                                        // confirm button, and the row leaves data in that same
                                        // click.
                                        showMsgDialog("删除计划","确认删除出行计划么?","确认","取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (customMsgDialogFragment.isVisible()) {
                                                    presenter.deleteFailOrder(tripPlanBean.getId());
                                                    data.remove(tripPlanBean);
                                                    adapter.notifyDataSetChanged();

                                                    customMsgDialogFragment.dismiss();
                                                }
                                            }
                                        });
                                    }
                                });
                        break;
                    case 2:
                        holder.setVisible(R.id.btn_sure,false)
                                .setVisible(R.id.btn_edit,true)
                                .setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the plan editor in modify mode for this row's id.
                                        Intent intent = new Intent(mContext,NewTravelPlanPlusActivity.class);

                                        intent.putExtra("isModify",true);
                                        intent.putExtra("ModifyId",data.get(position).getId());
                                        intent.putExtra("isRen", true);
                                        startActivity(intent);
                                    }
                                })
                                .setText(R.id.btn_delete,"取消")
                                .setText(R.id.btn_notice,"提醒安排")
                                .setOnClickListener(R.id.btn_delete,new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMsgDialog("取消计划","取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?","确认","取消",new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (customMsgDialogFragment.isVisible()) {
                                                    // The same cancelOrder call, with the id, the user
                                                    // id and fixed empty and "0" arguments, backs each
                                                    // single-row cancel in this adapter.
                                                    presenter.cancelOrder(tripPlanBean.getId(),AppData.getInstance().getUserId(),"","","0","");
                                                    data.remove(tripPlanBean);
                                                    adapter.notifyDataSetChanged();
                                                    customMsgDialogFragment.dismiss();
                                                }
                                            }
                                        });
                                    }
                                })
                                .setOnClickListener(R.id.btn_notice, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Sent at once without a dialog. noticePlanSuc shows the
                                        // toast, and the row stays in data.
                                        presenter.noticePlan(tripPlanBean.getId(), AppData.getInstance().getUserId(), "0", "");
                                    }
                                });
                        break;
                    case 4:
                        // Rows awaiting confirmation get a confirm action and a rearrange request,
                        // each behind its own dialog, plus edit.
                        holder.setVisible(R.id.btn_sure,true)
                                .setVisible(R.id.btn_edit,true);
                        holder.setOnClickListener(R.id.btn_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showMsgDialog("确认安排","确认安排结果，订单会变更为待使用状态，确认接受安排结果么?","确认","取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (customMsgDialogFragment.isVisible()) {
                                            presenter.CustomerSure(tripPlanBean.getId(), AppData.getInstance().getUserId());
                                            data.remove(tripPlanBean);
                                            adapter.notifyDataSetChanged();

                                            customMsgDialogFragment.dismiss();
                                        }
                                    }
                                });

                            }
                        });
                        // btn_notice is relabelled here as the rearrange action, and its listener
                        // is set below.
                        holder.setText(R.id.btn_notice,"要求重排")
                                .setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext,NewTravelPlanPlusActivity.class);

                                        intent.putExtra("isModify",true);
                                        intent.putExtra("ModifyId",data.get(position).getId());
                                        intent.putExtra("isRen", true);
                                        startActivity(intent);
                                    }
                                });
                        holder.setOnClickListener(R.id.btn_notice, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showMsgDialog("要求重排","要求重排操作，订单会变更为待安排状态，需等待重新安排结果，确认向订单运维与订单调度人员发送重新安排消息么?","确认","取消",new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (customMsgDialogFragment.isVisible()) {
                                            presenter.againPlan(tripPlanBean.getId(),"",AppData.getInstance().getUserId());
                                            data.remove(tripPlanBean);
                                            adapter.notifyDataSetChanged();
                                            customMsgDialogFragment.dismiss();
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    // Tab 3 shows ll_status, and the buttons follow the row's own pstatus. 0 and 2
                    // show pending approval with cancel; 5 shows used with no buttons. 4 shows
                    // rejected with re-add and cancel; 1 and 3 show ready with a start-trip
                    // button.
                    case 3:
                        holder.setVisible(R.id.ll_status,true);
                        switch (tripPlanBean.getPstatus()){
                            case 0:
                            case 2:
                                holder.setText(R.id.tv_status,"待审批");
                                holder.setVisible(R.id.btn_edit,false)
                                        .setVisible(R.id.btn_delete,true)
                                        .setText(R.id.btn_delete,"取消")
                                        .setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (customMsgDialogFragment.isVisible()) {
                                                            presenter.cancelOrder(tripPlanBean.getId(),AppData.getInstance().getUserId(),"","","0","");
                                                            data.remove(tripPlanBean);
                                                            customMsgDialogFragment.dismiss();
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                break;
                            case 5:
                                holder.setText(R.id.tv_status,"已使用");
                                holder.setVisible(R.id.btn_edit,false)
                                        .setVisible(R.id.btn_delete,false);
                                break;
                            case 4:
                                holder.setText(R.id.tv_status,"已被拒");
                                holder.setVisible(R.id.btn_edit,true)
                                        .setVisible(R.id.btn_delete,true);
                                holder.setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        data.remove(tripPlanBean);
                                        adapter.notifyDataSetChanged();
                                        presenter.addPlan(tripPlanBean.getId());
                                    }
                                }).setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (customMsgDialogFragment.isVisible()) {
                                                    presenter.cancelOrder(tripPlanBean.getId(),AppData.getInstance().getUserId(),"","","0","");
                                                    data.remove(tripPlanBean);
                                                    adapter.notifyDataSetChanged();
                                                    customMsgDialogFragment.dismiss();
                                                }
                                            }
                                        });
                                    }
                                });
                                break;

                            case 3:
                            case 1:
                                holder.setText(R.id.tv_status, "待使用");
                                holder.setVisible(R.id.btn_delete, false)
                                        .setVisible(R.id.btn_edit, true)
                                        .setText(R.id.btn_edit, "开始出行")
                                        .setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The id is parsed to int for selfStart; a
                                                // non-numeric id throws NumberFormatException.
                                                presenter.selfStart(Integer.parseInt(tripPlanBean.getId()));
                                                data.remove(tripPlanBean);
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                break;
                        }
                        break;

                    case 5:
                        // Tab 5 offers cancel, edit, and a driver departure reminder whose wording
                        // depends on whether the start time has passed.
                        holder.setVisible(R.id.btn_sure,false)
                                .setVisible(R.id.btn_edit,true)
                                .setText(R.id.btn_delete,"取消")
                                .setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMsgDialog("取消计划","取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?","确认","取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (customMsgDialogFragment.isVisible()) {
                                                    presenter.cancelOrder(tripPlanBean.getId(),AppData.getInstance().getUserId(),"","","0","");
                                                    data.remove(tripPlanBean);
                                                    adapter.notifyDataSetChanged();
                                                    customMsgDialogFragment.dismiss();
                                                }
                                            }
                                        });
                                    }
                                });
                        holder.setText(R.id.btn_notice,"提醒出发")
                                .setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext,NewTravelPlanPlusActivity.class);

                                        intent.putExtra("isModify",true);
                                        intent.putExtra("ModifyId",data.get(position).getId());
                                        intent.putExtra("isRen", true);
                                        startActivity(intent);
                                    }
                                });
                        holder.setOnClickListener(R.id.btn_notice, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String content = "";
                                // Example: a startTime one hour ahead of now picks the wording for
                                // a driver who is not yet due; a startTime at or before now picks
                                // the plain confirmation.
                                if (System.currentTimeMillis() < Long.parseLong(tripPlanBean.getStartTime())) {
                                    content = "您选中的业务司机未达预计出发时间,确认向司机发送出发提醒么?";
                                }else {
                                    content = "您确认对选中业务的司机发送出发提醒么?";
                                }
                                showMsgDialog("提醒司机出发", content, "确认", "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (customMsgDialogFragment.isVisible()) {
                                            // The row stays in data; only the cancel, delete,
                                            // confirm, rearrange, add and start actions remove
                                            // rows.
                                            presenter.noticeDriverStart(tripPlanBean.getId(), AppData.getInstance().getUserId());
                                            customMsgDialogFragment.dismiss();
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    // Tabs 6 and 7 hide all four row buttons, so tapping a row only opens its
                    // details.
                    case 6:
                    case 7:
                        holder.setVisible(R.id.btn_sure,false)
                                .setVisible(R.id.btn_notice,false)
                                .setVisible(R.id.btn_edit,false)
                                .setVisible(R.id.btn_delete,false);
                        break;
                    case 8:
                        //失效
                        holder.setVisible(R.id.btn_notice,false)
                              .setVisible(R.id.btn_sure,false)
                                .setVisible(R.id.btn_edit,false)
                                .setVisible(R.id.btn_delete,true)
                                .setText(R.id.btn_edit,"加入失效")
                                .setText(R.id.btn_delete,"删除计划")
                                .setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (customMsgDialogFragment.isVisible()) {
                                                    data.remove(tripPlanBean);
                                                    presenter.cancelOrder(tripPlanBean.getId(),AppData.getInstance().getUserId(),"","","0","");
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
                                        showMsgDialog("删除计划","确认删除出行计划么?","确认","取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (customMsgDialogFragment.isVisible()) {
                                                    presenter.deleteFailOrder(tripPlanBean.getId());
                                                    data.remove(tripPlanBean);
                                                    adapter.notifyDataSetChanged();
                                                    customMsgDialogFragment.dismiss();
                                                }
                                            }
                                        });
                                    }
                                });
                        break;
                    // For other statuses only btn_delete stays reachable; it cancels the plan.
                    default:
                        holder.setVisible(R.id.btn_sure,false)
                                .setVisible(R.id.btn_notice,false)
                                .setVisible(R.id.btn_edit,false)
                                .setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMsgDialog("取消计划","取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?","确认","取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (customMsgDialogFragment.isVisible()) {
                                                    presenter.cancelOrder(tripPlanBean.getId(), AppData.getInstance().getUserId(), "", "", "0", "");
                                                    data.remove(tripPlanBean);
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
        recyclerView.setAdapter(adapter);
        // Load-more increments pageNum before requesting; iAmBookPersonErr steps it back if that
        // page fails.
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNum++;
                presenter.iAmBookUser(userId,companyId,key,start,end,pageNum,pageSize,status+"");
            }
        });
        // The first load asks for page 1 with empty dates and a null keyword.
        presenter.iAmBookUser(userId,companyId,key,start,end,pageNum,pageSize,status+"");
        // Pull-to-refresh is off. Reloads come from events, the broadcast and the tab becoming
        // visible.
        smartRefresh.setEnableRefresh(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver from onActivityCreated before the bindings are cleared.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(cartReceiver);
        unbinder.unbind();
    }

    /**
     * Handles a page result. An empty first page shows the ivTouch placeholder, page 1 otherwise
     * replaces data, and later pages append. Load-more stays on only while pageNum is below pages:
     * pageNum 2 of 3 keeps it on, and pageNum 3 of 3 turns it off. A null result shows the
     * placeholder.
     */
    @Override
    public void iAmBookPersonSuc(FailRecord failRecord) {
        if(!smartRefresh.isLoadmoreFinished()){
            smartRefresh.finishLoadmore();
        }

        if (failRecord != null) {
            List<TripPlanBean> tripPlanBeans = failRecord.getOrders();

            // An empty page after the first skips this branch. It appends nothing and keeps the
            // list visible.
            if (tripPlanBeans.isEmpty() && pageNum <= 1) {
                smartRefresh.setVisibility(View.GONE);
                ivTouch.setVisibility(View.VISIBLE);
            }else {
                if (pageNum <= 1) {
                    // Clearing only on page 1 lets later pages accumulate. It also makes each
                    // reload from page 1 replace any rows removed locally.
                    data.clear();
                }

                data.addAll(tripPlanBeans);
                adapter.notifyDataSetChanged();

                smartRefresh.setVisibility(View.VISIBLE);
                ivTouch.setVisibility(View.GONE);
            }
            pages = failRecord.getPage().getPages();
            if (pageNum >= pages) {
                smartRefresh.setEnableLoadmore(false);
            }else {
                smartRefresh.setEnableLoadmore(true);
            }
        }else {
            ivTouch.setVisibility(View.VISIBLE);
            smartRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the load-more spinner. A failed load-more steps pageNum back and keeps the list;
     * otherwise the placeholder is shown.
     */
    @Override
    public void iAmBookPersonErr() {
        if(!smartRefresh.isLoadmoreFinished()){
            smartRefresh.finishLoadmore();
        }
        // Example: a failing page 3 leaves pageNum at 2, so the next load-more requests page 3
        // again.
        if (pageNum > 1) {
            pageNum--;
            return;
        }
        ivTouch.setVisibility(View.VISIBLE);
        smartRefresh.setVisibility(View.GONE);
    }

    @Override
    public void noticePlanSuc(Object successBean) {
        Toast.makeText(getContext(),"提醒司机出发成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void noticeErr() {

    }

    @Override
    public void againPlanSuc(Object successBean) {
        adapter.notifyDataSetChanged();
        Toast.makeText(getContext(),"要求重排成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void againErr() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelOrderSuc(Object successBean) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelOrderErr() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void CustomerSureSuc() {
        Toast.makeText(getContext(),"确认安排成功",Toast.LENGTH_SHORT).show();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void CustomerSureErr() {

    }

    /**
     * Edit mode from EditEvent, which shows the row checkboxes and the batch bar.
     */
    private boolean isModify = false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isModify(EditEvent event) {
        // Tabs 3, 6 and 7 ignore the event, so they never enter edit mode and their batch bar
        // stays hidden.
        if (status != 6 && status != 7 && status != 3) {
            isModify = event.isEdit();
            adapter.notifyDataSetChanged();
            if (isModify) {
                clOptions.setVisibility(View.VISIBLE);
            }else {
                clOptions.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A new keyword keeps the date range and restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getKey(KeyEvent keyEvent) {
        pageNum = 1;
        key = keyEvent.getKey();
        presenter.iAmBookUser(userId,companyId,key,start,end,pageNum,pageSize,status+"");
    }

    /**
     * Both dates are replaced together and the keyword is kept; the list restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDate(DateEvent dateEvent) {
        pageNum = 1;
        start = dateEvent.getStart();
        end = dateEvent.getEnd();
        presenter.iAmBookUser(userId,companyId,key,start,end,pageNum,pageSize,status+"");
    }

    /**
     * 获取选中的item id拼接值
     * @return
     */
    public String getCheckedItems() {
        // Joins the ids of checked rows in data order with commas. Example: checked ids 12 and 15
        // give "12,15". No checked rows give an empty string, which callers treat as nothing
        // selected.
        StringBuilder idList = new StringBuilder();

        for (TripPlanBean entity : data
             ) {
            Log.i(entity.getId() + "：", entity.isChecked()+"");
            if (entity.isChecked()){
                idList.append(entity.getId()).append(",");
            }
        }

        if (idList.length()>0){
            // Drops the trailing comma the loop leaves after the last id.
            idList.delete(idList.length()-1,idList.length());
        }
        Log.d("IAmBookPersonFragment", "CheckList:"+idList.toString());
        return idList.toString();
    }

    /**
     * 获取选中对象list
     * @return
     */
    public List<TripPlanBean> getCheckedList(){
        // Collects the checked beans from data so callers can pass the list to data.removeAll.
        List<TripPlanBean> beanList = new ArrayList<>();
        for (TripPlanBean entity : data
        ) {
            Log.i(entity.getId() + "：", entity.isChecked()+"");
            if (entity.isChecked()){
                beanList.add(entity);
            }
        }

        return beanList;
    }

    /**
     * Runs the batch actions on checked rows by tab. btn_3 deletes for tabs 1 and 8 and cancels
     * for all others. btn_2 reminds for 2, requests rearrangement for 4 and reminds drivers for 5.
     * btn_1 confirms for 4 and adds to plan for 1. Each branch first checks that a row is checked
     * and otherwise shows a toast; the ids go out as one comma-joined string.
     */
    @OnClick({R.id.btn_3, R.id.btn_2, R.id.btn_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_3:
                //取消订单（操作）
                //失效中
                if (status == 1 || status == 8) {
                    //拼接选中的选项id
                    if (!StringUtils.isEmpty(getCheckedItems())) {
                        //提示框
                        showMsgDialog("删除计划", "确认删除出行计划么?", "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The checked ids are read again at confirm time, so changes made
                                // while the dialog was open are included.
                                if (customMsgDialogFragment.isVisible()) {
                                    presenter.deleteFailOrder(getCheckedItems());
                                    data.removeAll(getCheckedList());
                                    adapter.notifyDataSetChanged();
                                    customMsgDialogFragment.dismiss();
                                }
                            }
                        });
                    }else {
                        ToastUtils.show("请勾选后操作");
                    }
                } else {
                    //拼接选中的选项id
                    if (!StringUtils.isEmpty(getCheckedItems())) {
                        //提示框
                        showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getCheckedItems();
                                if (customMsgDialogFragment.isVisible()) {
                                    presenter.cancelOrder(getCheckedItems(), AppData.getInstance().getUserId(), "", "", "0", "");
                                    data.removeAll(getCheckedList());
                                    adapter.notifyDataSetChanged();
                                    customMsgDialogFragment.dismiss();
                                }
                            }
                        });
                    }else {
                        ToastUtils.show("请勾选后操作");
                    }
                }
                break;
            case R.id.btn_2:
                if (status == 2) {
                    //拼接选中的选项id
                    if (!StringUtils.isEmpty(getCheckedItems())) {
                        // The tab 2 reminder is sent without a confirmation dialog, and the rows
                        // stay in data.
                        presenter.noticePlan(getCheckedItems(), AppData.getInstance().getUserId(), "0", "");
                    }else {
                        ToastUtils.show("请勾选后操作");
                    }
                }else if(status == 4){
                    if (!StringUtils.isEmpty(getCheckedItems())) {
                        showMsgDialog("要求重排", "要求重排操作，订单会变更为待安排状态，需等待重新安排结果，确认向订单运维与订单调度人员发送重新安排消息么?", "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (customMsgDialogFragment.isVisible()) {
                                    presenter.againPlan(getCheckedItems(), "", AppData.getInstance().getUserId());
                                    data.removeAll(getCheckedList());
                                    adapter.notifyDataSetChanged();
                                    customMsgDialogFragment.dismiss();
                                }
                            }
                        });
                    }else {
                        ToastUtils.show("请勾选后操作");
                    }
                }else if(status == 5){
                    //拼接选中的选项id
                    if (!StringUtils.isEmpty(getCheckedItems())) {
                        //提示框
                        showMsgDialog("提醒司机出发", "您确认对选中业务的司机发送出发提醒么?", "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (customMsgDialogFragment.isVisible()) {
                                    // The driver reminder leaves the rows in data, unlike the
                                    // other confirmed batch actions.
                                    presenter.noticeDriverStart(getCheckedItems(), AppData.getInstance().getUserId());
                                    customMsgDialogFragment.dismiss();
                                }
                            }
                        });
                    }else {
                        ToastUtils.show("请勾选后操作");
                    }
                }
                break;
            case R.id.btn_1:
                //确认安排（操作）
                if (status == 4) {
                    if (!StringUtils.isEmpty(getCheckedItems())) {
                        showMsgDialog("确认安排", "确认安排结果，订单会变更为待使用状态，确认接受安排结果么?", "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (customMsgDialogFragment.isVisible()) {
                                    presenter.CustomerSure(getCheckedItems(), AppData.getInstance().getUserId());
                                    data.removeAll(getCheckedList());
                                    adapter.notifyDataSetChanged();
                                    customMsgDialogFragment.dismiss();
                                }
                            }
                        });
                    }else {
                        ToastUtils.show("请勾选后操作");
                    }
                }else if(status == 1){
                    if (!StringUtils.isEmpty(getCheckedItems())) {
                        // Adding to plan has no dialog; the request goes out and the rows leave
                        // data in the same click.
                        presenter.addPlan(getCheckedItems());
                        data.removeAll(getCheckedList());
                        adapter.notifyDataSetChanged();
                    }else {
                        ToastUtils.show("请勾选后操作");
                    }
                }
                break;
        }
    }

    /**
     * Delete results are ignored here; the rows were removed from data when the request was sent.
     */
    @Override
    public void deleteError() {

    }

    @Override
    public void deleteSuccess() {

    }

    /**
     * Does nothing; the view is bound and set up in onCreateView through initView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Self-start results are ignored; the row left data when the start button was clicked.
     */
    @Override
    public void selfStartError() {

    }


    @Override
    public void selfStartSuccess() {
    }
}
