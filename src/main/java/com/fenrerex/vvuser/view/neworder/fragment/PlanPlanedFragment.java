/*
 * Shows the driver, car and contact details of one arranged order and lets the user ask for
 * re-arrangement, accept the arrangement, or remind the driver to depart. onCreateView reads the
 * arguments set by newInstance, binds the views and registers this fragment as all four view
 * callbacks of a NewOrderPresenter. onViewCreated then asks the presenter for the order detail,
 * and getTravelPlanInfoSuc fills the views and keeps the result. A button click opens a
 * confirmation dialog whose positive button calls the presenter; each success callback shows a
 * toast, and two of them also broadcast a refresh and finish the activity.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.fenrerex.vvuser.view.neworder.AgainPlanView;
import com.fenrerex.vvuser.view.neworder.GetTravelPlanInfoView;
import com.fenrerex.vvuser.view.neworder.ICustomerSureView;
import com.fenrerex.vvuser.view.neworder.NewOrderPresenter;
import com.fenrerex.vvuser.view.neworder.NoticePlanView;
import com.fenrerex.vvuser.widget.CustomMsgDialogFragment;

public class PlanPlanedFragment extends Fragment implements GetTravelPlanInfoView, AgainPlanView, ICustomerSureView, NoticePlanView {
    @BindView(R.id.tv_sijixingming)
    TextView tvSijixingming;
    @BindView(R.id.tv_sijixingbie)
    TextView tvSijixingbie;
    @BindView(R.id.tv_yuyannengli)
    TextView tvYuyannengli;
    @BindView(R.id.tv_sijijialing)
    TextView tvSijijialing;
    @BindView(R.id.tv_zhunjialeixing)
    TextView tvZhunjialeixing;
    @BindView(R.id.tv_cheliangpaihao)
    TextView tvCheliangpaihao;
    @BindView(R.id.tv_chexingdaxiao)
    TextView tvChexingdaxiao;
    @BindView(R.id.tv_cheliangdengji)
    TextView tvCheliangdengji;
    @BindView(R.id.tv_chexingmingchen)
    TextView tvChexingmingchen;
    @BindView(R.id.tv_cheshenyanse)
    TextView tvCheshenyanse;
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
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound views
     * are valid only between those two calls.
     */
    Unbinder unbinder;
    /**
     * Order id from the arguments, passed to every presenter request.
     */
    String id;
    boolean isEnd;
    NewOrderPresenter presenter;
    /**
     * Holds the most recently shown dialog; the dialog listeners check its visibility before
     * calling the presenter.
     */
    CustomMsgDialogFragment customMsgDialogFragment;
    /**
     * When true, button one becomes the remind-departure button and button two is hidden.
     */
    boolean isUsing = false;
  /**
   * Null until getTravelPlanInfoSuc runs; the remind branch of onViewClicked does nothing while it
   * is null.
   */
  TravelPlanInfoBean  travelPlanInfoBean;
    /**
     * Each call replaces customMsgDialogFragment, and the listeners read that field when clicked,
     * so they act on the latest dialog.
     */
    public void showMsgDialog(String title, String content, String positiveText, String negativeText, View.OnClickListener clickListener) {
        customMsgDialogFragment = new CustomMsgDialogFragment(title, content, positiveText, negativeText, clickListener, null, 0);
        customMsgDialogFragment.show(getFragmentManager(), "customMsgDialog");
    }

    public PlanPlanedFragment() {
    }

    /**
     * isUsing is not stored here, so onCreateView falls back to false for fragments made this way.
     */
    public static PlanPlanedFragment newInstance(String id, boolean isEnd) {
        Bundle bundle = new Bundle();
        PlanPlanedFragment planPlanedFragment = new PlanPlanedFragment();
        bundle.putString("id", id);
        bundle.putBoolean("isEnd", isEnd);
        planPlanedFragment.setArguments(bundle);
        return planPlanedFragment;
    }

    /**
     * Same keys as the two-argument factory, plus isUsing.
     */
    public static PlanPlanedFragment newInstance(String id, boolean isUsing, boolean isEnd) {
        Bundle bundle = new Bundle();
        PlanPlanedFragment planPlanedFragment = new PlanPlanedFragment();
        bundle.putString("id", id);
        bundle.putBoolean("isEnd", isEnd);
        bundle.putBoolean("isUsing", isUsing);
        planPlanedFragment.setArguments(bundle);
        return planPlanedFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.plan_info_planed, container, false);
        // Binding has to happen here, before onViewCreated changes the visibility of btnOne and
        // btnTwo.
        unbinder = ButterKnife.bind(this, view);
        id = getArguments().getString("id");
        isEnd = getArguments().getBoolean("isEnd");
        // The false default covers fragments created with the two-argument newInstance.
        isUsing = getArguments().getBoolean("isUsing", false);
        // The presenter is given this fragment for all four result interfaces, so its responses
        // arrive in the callback methods below.
        presenter = new NewOrderPresenter(getContext());
        presenter.setGetTravelPlanInfoView(this);
        presenter.setiCustomerSureView(this);
        presenter.setAgainPlanView(this);
        presenter.setNoticePlanView(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //获取订单信息
        presenter.getOrderDetail(id);
        //已结束就隐藏按钮
        if (isEnd) {
            // If isEnd and isUsing are both true, the isUsing block runs second and wins: button
            // one is shown again with the remind text and button two stays hidden.
            btnOne.setVisibility(View.GONE);
            btnTwo.setVisibility(View.GONE);
        }
        //使用中只显示提醒出发按钮
        if (isUsing) {
            btnOne.setVisibility(View.VISIBLE);
            btnTwo.setVisibility(View.GONE);
            btnOne.setText("提醒出发");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so presenter responses that come later must check
        // getView before touching views.
        unbinder.unbind();
    }

    @Override
    public void getTravelPlanInfoSuc(TravelPlanInfoBean travelPlanInfoBean) {
        // getView is null once the view is destroyed; returning here avoids writing to cleared
        // view fields when a response arrives late.
        if (getView() == null) {
            return;
        }

        TravelPlanDetailBean bean = travelPlanInfoBean.getOrder();
        // Kept even if the order inside it is null; the remind branch checks both levels before
        // use.
        this.travelPlanInfoBean=travelPlanInfoBean;
        if (bean != null) {
            // When driver info is present, this text is replaced below with the driver age in
            // months.
            tvSijijialing.setText(bean.getDrExp() + "年");
            if (bean.getCarInfo() != null) {
                tvCheliangpaihao.setText(bean.getCarInfo().getLicense());
                tvChexingmingchen.setText(bean.getCarInfo().getBrand());
                tvCheshenyanse.setText(bean.getCarInfo().getBodyColor());
            }
            tvCheliangdengji.setText(bean.getCarLevel());
            tvChexingdaxiao.setText(bean.getCarSize());
            if (bean.getDriverInfo() != null) {
                tvSijixingming.setText(bean.getDriverInfo().getDname());
                // A gender code of 1 picks the first label; any other value, including 0, picks
                // the second.
                tvSijixingbie.setText(bean.getDriverInfo().getGender() == 1 ? "男" : "女");
                tvYuyannengli.setText(bean.getDriverInfo().getLanguage());
                tvSijijialing.setText(bean.getDriverInfo().getDriveAge() + "个月");
                // Tapping the driver name opens the dialer; the mobile number is read from the
                // captured bean at tap time.
                tvSijixingming.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(bean.getDriverInfo().getMobile());
                    }
                });
                tvZhunjialeixing.setText(bean.getDriverInfo().getType());
            }
            tvJingli.setText(bean.getPlanName());
            tvJingliPhone.setText(bean.getPlanPhone());
            // Tapping the plan phone text dials the plan phone number from the same bean.
            tvJingliPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    call(bean.getPlanPhone());
                }
            });
            // The order check repeats bean != null; the contact views are filled only when the
            // order carries crm detail.
            if (travelPlanInfoBean.getOrder() != null && travelPlanInfoBean.getOrder().getCrmDetail() != null) {
                tvDingdanyunwei.setText(bean.getCrmDetail().getName());
                tvYunweiPhone.setText(bean.getCrmDetail().getPhone());
                tvYunweiPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(bean.getCrmDetail().getPhone());
                    }
                });
            }
        }
    }

    /**
     * Failures leave the views as they are and show nothing.
     */
    @Override
    public void getTravelPlanInfoError() {
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @OnClick({R.id.btn_one, R.id.btn_two})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the view id selects the action.
        switch (view.getId()) {
            case R.id.btn_one:
                // Button one means re-arrangement unless isUsing, in which case it means reminding
                // the driver, matching the text set in onViewCreated.
                if (!isUsing) {
                    showMsgDialog("要求重排", "要求重排操作，订单会变更为待安排状态，需等待重新安排结果，确认向订单运维与订单调度人员发送重新安排消息么?", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The presenter is called only while the dialog is still shown, and
                            // the dialog is dismissed right after the request is sent.
                            if (customMsgDialogFragment.isVisible()) {
                                presenter.againPlan(id, "", AppData.getInstance().getUserId());
                                customMsgDialogFragment.dismiss();
                            }
                        }
                    });
                } else {//如果状态为待使用
                    // Without loaded plan info there is no start time to compare, so the click is
                    // ignored and no dialog appears.
                    if (travelPlanInfoBean == null || travelPlanInfoBean.getOrder() == null) {
                        break;
                    }
                    // The start time string is parsed as a long and compared with the current
                    // milliseconds: for example, a start of "5000" with a current time of 4000
                    // picks the not-yet-time message, while any start at or before now picks the
                    // plain confirmation.
                    showMsgDialog("提醒司机出发", System.currentTimeMillis()<Long.parseLong(travelPlanInfoBean.getOrder().getStartTime())?"您选中的业务司机未达预计出发时间,确认向司机发送出发提醒么?":"您确认对选中业务的司机发送出发提醒么?", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (customMsgDialogFragment.isVisible()) {
                                presenter.noticeDriverStart(id, AppData.getInstance().getUserId());
                                customMsgDialogFragment.dismiss();
                            }
                        }
                    });
                }

                break;
            case R.id.btn_two:
                // Accepting the arrangement goes through the same dialog flow as re-arrangement,
                // calling CustomerSure instead.
                showMsgDialog("确认安排", "确认安排结果，订单会变更为待使用状态，确认接受安排结果么?", "确认", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (customMsgDialogFragment.isVisible()) {
                            presenter.CustomerSure(id, AppData.getInstance().getUserId());
                            customMsgDialogFragment.dismiss();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void CustomerSureSuc() {
        Toast.makeText(getContext(), "确认安排成功", Toast.LENGTH_SHORT).show();
        // The same refresh intent is sent through LocalBroadcastManager and as a normal broadcast,
        // so receivers registered either way get it before the activity finishes.
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    /**
     * Failures leave the screen unchanged and show no message.
     */
    @Override
    public void CustomerSureErr() {

    }

    /**
     * Does the same as CustomerSureSuc, with a different toast text.
     */
    @Override
    public void againPlanSuc(Object bean) {
        Toast.makeText(getContext(), "要求重排成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    /**
     * Failures leave the screen unchanged and show no message.
     */
    @Override
    public void againErr() {
    }

    /**
     * Unlike the other success callbacks, only a toast is shown; nothing is broadcast and the
     * activity stays open.
     */
    @Override
    public void noticePlanSuc(Object bean) {
        Toast.makeText(getContext(), "提醒司机安排成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Failures leave the screen unchanged and show no message.
     */
    @Override
    public void noticeErr() {

    }
}
