/*
 * Shows one travel plan inside a host activity and lets the user act on it with two buttons. A
 * factory method puts id, type and the flags in the arguments. onCreateView reads them, creates
 * the presenter and binds the views. onViewCreated asks for the plan detail and sets up the
 * buttons by type and isSelf. The presenter's callbacks then fill in the views, confirm a
 * reminder, or send a refresh broadcast and finish the activity after a cancel or self start.
 * After onDestroyView the views are unbound, and getTravelPlanInfoSuc checks for this before it
 * writes to them.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.TravelPlanDetailBean;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.neworder.CancelOrderView;
import com.fenrerex.vvuser.view.neworder.GetTravelPlanInfoView;
import com.fenrerex.vvuser.view.neworder.NewOrderPresenter;
import com.fenrerex.vvuser.view.neworder.NoticePlanView;
import com.fenrerex.vvuser.view.neworder.iview.SelfStartView;
import com.fenrerex.vvuser.widget.CustomMsgDialogFragment;

public class PlanInPlanFragment extends Fragment implements GetTravelPlanInfoView ,CancelOrderView,NoticePlanView,SelfStartView{

    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_shenpiyijian)
    TextView tvShenpiyijian;
    @BindView(R.id.tv_shenpiren)
    TextView tvShenpiren;
    @BindView(R.id.tv_caozuoshijian)
    TextView tvCaozuoshijian;
    @BindView(R.id.ll_shenpi)
    LinearLayout llShenpi;
    @BindView(R.id.tv_dingdanyunwei)
    TextView tvDingdanyunwei;
    @BindView(R.id.tv_yunwei_phone)
    TextView tvYunweiPhone;
    @BindView(R.id.tv_jingli)
    TextView tvJingli;
    @BindView(R.id.tv_jingli_phone)
    TextView tvJingliPhone;
    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.btn_two)
    Button btnTwo;
    @BindView(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @BindView(R.id.tv_chuxinggongju)
    TextView tvChuxinggongju;
    @BindView(R.id.tv_chenben)
    TextView tvChenben;
    @BindView(R.id.ll_yongchefangshi)
    LinearLayout llYongchefangshi;
    /**
     * Plan id; sent as a string in presenter requests and parsed to an int for selfStart.
     */
    String id;
    Unbinder unbinder;
    boolean isEnd ;
    NewOrderPresenter presenter;
    int type = 0;
    boolean isSelf ;
    /**
     * The default true is always replaced in onCreateView by the argument, which becomes false
     * when the key was not set.
     */
    boolean statusVisible = true;
    CustomMsgDialogFragment customMsgDialogFragment;

    /**
     * isSelf and statusVisible are not stored, so onCreateView reads both as false.
     */
    public static PlanInPlanFragment newInstance(String id,int type,boolean isEnd){

        Bundle bundle = new Bundle();
        PlanInPlanFragment fragment = new PlanInPlanFragment();
        bundle.putString("id",id);
        bundle.putInt("type",type);
        bundle.putBoolean("isEnd",isEnd);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PlanInPlanFragment newInstance(String id,int type,boolean isEnd,boolean isSelf){

        Bundle bundle = new Bundle();
        PlanInPlanFragment fragment = new PlanInPlanFragment();
        bundle.putString("id",id);
        bundle.putInt("type",type);
        bundle.putBoolean("isSelf",isSelf);
        bundle.putBoolean("isEnd",isEnd);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PlanInPlanFragment newInstance(String id,int type,boolean isEnd,boolean isSelf,boolean statusVisible){

        Bundle bundle = new Bundle();
        PlanInPlanFragment fragment = new PlanInPlanFragment();
        bundle.putString("id",id);
        bundle.putInt("type",type);
        bundle.putBoolean("isSelf",isSelf);
        bundle.putBoolean("isEnd",isEnd);
        bundle.putBoolean("statusVisible",statusVisible);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The dialog is kept in a field so its confirm listener can check that it is visible and then
     * dismiss it.
     */
    public void showMsgDialog(String title, String content, String confirmText, String cancelText, View.OnClickListener confirmClickListener) {
        customMsgDialogFragment = new CustomMsgDialogFragment(title, content, confirmText, cancelText, confirmClickListener, null,0);
        customMsgDialogFragment.show(this.getFragmentManager(), "customMsgDialog");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.plan_info_in_plan,container,false);
        id = getArguments().getString("id");
        isEnd = getArguments().getBoolean("isEnd");
        type = getArguments().getInt("type");
        isSelf = getArguments().getBoolean("isSelf");
        // Bundle.getBoolean returns false for a missing key, so fragments made with the
        // four-argument factory and isSelf true have their status line hidden.
        statusVisible = getArguments().getBoolean("statusVisible");
        presenter = new NewOrderPresenter(getContext());
        presenter.setNoticePlanView(this);
        presenter.setGetTravelPlanInfoView(this);
        presenter.setSelfStartView(this);
        // Views are null until this call, so the isSelf block below must come after it.
        unbinder = ButterKnife.bind(this,view);
        if(isSelf){
            tvPass.setVisibility(View.GONE);
            tvStatus.setText("你的出行计划企业已通过~~~");
            if(!statusVisible) {
                tvStatus.setVisibility(View.GONE);
            }
        }
        return view;

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The reply comes back through getTravelPlanInfoSuc or getTravelPlanInfoError.
        presenter.getOrderDetail(id);
        if(!isSelf) {
            // Not self: type 1 hides both buttons. Types 2 and 3 hide btnOne and turn btnTwo into
            // a reminder button, also hidden when isEnd is set. Any other type leaves both buttons
            // as bound.
            if (type == 1) {
                btnOne.setVisibility(View.GONE);
                btnTwo.setVisibility(View.GONE);
            } else if (type == 2 || type == 3) {
                btnOne.setVisibility(View.GONE);

                btnTwo.setText("提醒安排");
                if (isEnd) {
                    btnTwo.setVisibility(View.GONE);
                }
                btnTwo.setBackgroundColor(Color.parseColor("#19d769"));
                // onViewCreated runs after onCreateView, so this replaces the debouncing listener
                // that the binder set on btnTwo.
                btnTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.noticePlan(id, AppData.getInstance().getUserId(), "0", "");
                    }
                });

            }
        }else{
            linearLayout6.setVisibility(View.GONE);
            llYongchefangshi.setVisibility(View.VISIBLE);
            btnTwo.setVisibility(View.GONE);
            btnOne.setText("开始出行");
            btnOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // parseInt throws NumberFormatException when id is null or not a decimal
                    // integer.
                    presenter.selfStart(Integer.parseInt(id));
                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sets every bound view field to null and clears the button listeners. Presenter callbacks
        // that arrive later are caught by the tvJingli check in getTravelPlanInfoSuc.
        unbinder.unbind();
    }

    @Override
    public void getTravelPlanInfoSuc(TravelPlanInfoBean planInfo) {
        TravelPlanDetailBean order = planInfo.getOrder();
        // unbinder is set once in onCreateView and not cleared, so in practice this is the
        // tvJingli check: the view is gone after onDestroyView unbound the fields.
        if (unbinder == null || tvJingli == null) {
            return;
        }
        if(planInfo.getApproval()!=null&&!StringUtils.isEmpty(planInfo.getApproval().getAuditTime())) {
            // The audit time is a numeric string. It is parsed to a long and formatted by
            // TimeUtils.getTime; a non-numeric value throws.
            tvCaozuoshijian.setText(TimeUtils.getTime(Long.parseLong(planInfo.getApproval().getAuditTime())));
        }
        if(planInfo.getApproval()!=null) {
            tvShenpiren.setText(planInfo.getApproval().getName());
            tvShenpiyijian.setText(planInfo.getApproval().getMsg());
        }
        tvJingli.setText(order.getPlanName());
        tvJingliPhone.setText(order.getPlanPhone());
        // An isApproval of 0 hides the whole approval block, including the approver, opinion and
        // time fields set above.
        if(planInfo.getOrder().getIsApproval()==0){
            llShenpi.setVisibility(View.GONE);
        }
        if(isSelf){

            tvChenben.setText(planInfo.getOrder().getBudget()+planInfo.getOrder().getCurrency());

            // Use-type codes 11 to 15 each get a fixed label. Any other code leaves the previous
            // text, and a non-numeric code throws NumberFormatException.
            switch (Integer.parseInt(planInfo.getOrder().getUseType())){
                case 11:
                    tvChuxinggongju.setText("私车公用");
                    break;
                case 12:
                    tvChuxinggongju.setText("公交工具");
                    break;
                case 13:
                    tvChuxinggongju.setText("出租车");
                    break;
                case 14:
                    tvChuxinggongju.setText("网约车");
                    break;
                case 15:
                    tvChuxinggongju.setText("租赁车");
                    break;
            }

        }

    }

    @Override
    public void getTravelPlanInfoError() {

    }

    /**
     * Called by the binder's debouncing listener. btn_one does nothing here. btn_two asks for
     * confirmation only when the plan is not self and type is 2.
     */
    @OnClick({R.id.btn_one, R.id.btn_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_one:

                break;
            case R.id.btn_two:
                if(!isSelf) {
                    if (type == 2) {
                        showMsgDialog("取消计划", "取消后不可恢复，请谨慎操作。计划失效后将转存至出行计划的失效记录内，确认取消出行计划么?", "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Requests the cancel only while the dialog is still shown, then
                                // closes it.
                                if (customMsgDialogFragment.isVisible()) {
                                    presenter.cancelOrder(id, AppData.getInstance().getUserId(), "", "", "0", "");
                                    customMsgDialogFragment.dismiss();
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void cancelOrderSuc(Object order) {
        Toast.makeText(getContext(),"取消成功",Toast.LENGTH_SHORT).show();
        // The same action and "refresh" extra go out through both the local and the system-wide
        // broadcast, so receivers registered either way are told. The host activity is then
        // finished.
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");//插入数据
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        //发广播
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    @Override
    public void cancelOrderErr() {

    }

    @Override
    public void noticePlanSuc(Object order) {
        // Only shows a toast; the layout does not change after a reminder is sent.
        Toast.makeText(getContext(),"提醒安排成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void noticeErr() {

    }

    @Override
    public void selfStartSuccess() {
        // Same refresh broadcast and activity finish as after a cancel, but without a toast.
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");//插入数据
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        //发广播
        getActivity().sendBroadcast(intent);
        getActivity().finish();

    }

    @Override
    public void selfStartError() {

    }
}
