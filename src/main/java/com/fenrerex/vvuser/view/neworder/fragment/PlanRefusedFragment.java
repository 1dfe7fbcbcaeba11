/*
 * Shows why a travel plan was refused: the audit time, approver and reason, and for self-arranged
 * plans also the budget and transport type. It offers two actions: resubmitting through
 * presenter.addPlan, and deleting through presenter.deleteFailOrder after a confirmation dialog.
 * The plan id and isSelf flag come from the arguments bundle written by newInstance. onCreateView
 * reads them and binds the views. onViewCreated creates a NewOrderPresenter, registers this
 * fragment for plan-info, self-start and delete results, and requests the order detail. The
 * success callbacks send a "refresh" broadcast both locally and system-wide, then finish the host
 * activity.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.content.Intent;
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
import butterknife.Unbinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.neworder.CancelOrderView;
import com.fenrerex.vvuser.view.neworder.GetTravelPlanInfoView;
import com.fenrerex.vvuser.view.neworder.NewOrderPresenter;
import com.fenrerex.vvuser.view.neworder.iview.DeleteNewOrderView;
import com.fenrerex.vvuser.view.neworder.iview.SelfStartView;
import com.fenrerex.vvuser.widget.CustomMsgDialogFragment;

/**
 * Implements the presenter's result interfaces so this fragment can receive the outcomes of load,
 * cancel, self-start and delete requests.
 */
public class PlanRefusedFragment extends Fragment implements GetTravelPlanInfoView,CancelOrderView,SelfStartView,DeleteNewOrderView {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.tv_shenpiren)
    TextView tvShenpiren;
    @BindView(R.id.tv_caozuoshijian)
    TextView tvCaozuoshijian;
    @BindView(R.id.ll_shenpi)
    LinearLayout llShenpi;
    @BindView(R.id.tv_chuxinggongju)
    TextView tvChuxinggongju;
    @BindView(R.id.tv_chenben)
    TextView tvChenben;
    @BindView(R.id.ll_yongchefangshi)
    LinearLayout llYongchefangshi;
    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.btn_two)
    Button btnTwo;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the view fields.
     */
    Unbinder unbinder;
    private String id;
    /**
     * False unless the fragment was built with the two-argument newInstance; it decides whether
     * the budget and transport rows are shown.
     */
    private boolean isSelf;

    NewOrderPresenter presenter;
    /**
     * Without an isSelf entry, getBoolean in onCreateView falls back to false, so the
     * self-arranged rows stay as the layout defines them.
     */
    public static PlanRefusedFragment newInstance(String id){
        Bundle bundle=new Bundle();
        PlanRefusedFragment fragment=new PlanRefusedFragment();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Kept as a field so the confirm click can check whether the dialog is still visible and
     * dismiss it.
     */
    CustomMsgDialogFragment customMsgDialogFragment;
    /**
     * Each call replaces the previous dialog reference and shows the new dialog under the tag
     * "customMsgDialog".
     */
    public void showMsgDialog(String title, String msg, String doText, String cancel, View.OnClickListener doOnClick) {
        customMsgDialogFragment = new CustomMsgDialogFragment(title,msg,doText,cancel,doOnClick,null,0);
        customMsgDialogFragment.show(getFragmentManager(),"customMsgDialog");
    }

    public static PlanRefusedFragment newInstance(String id,boolean self){
        Bundle bundle=new Bundle();
        PlanRefusedFragment fragment=new PlanRefusedFragment();
        bundle.putString("id",id);
        bundle.putBoolean("isSelf",self);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.plan_info_refused, container, false);
        // Requires arguments set by newInstance; a fragment created any other way has null
        // arguments, and this line then throws.
        id=getArguments().getString("id");
        isSelf=getArguments().getBoolean("isSelf");
        // Binding happens before returning the view, so the fields are ready when onViewCreated
        // and the presenter callbacks run.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter is created only once the view exists, because its callbacks write straight
        // into the bound views.
        presenter=new NewOrderPresenter(getContext());
        presenter.setGetTravelPlanInfoView(this);
        presenter.setSelfStartView(this);
        presenter.setDeleteNewOrderView(this);
        // Issues the load request for the id read in onCreateView.
        presenter.getOrderDetail(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields; a result that arrives later must therefore check getView before
        // touching them.
        unbinder.unbind();
    }

    @Override
    public void getTravelPlanInfoSuc(TravelPlanInfoBean bean) {
        // After onDestroyView the view fields are null, so a late result is dropped here instead
        // of causing a NullPointerException.
        if (getView() == null) {
            return;
        }
        bean.getOrder();
        // The audit time arrives as a string holding an epoch number; a non-numeric value throws
        // NumberFormatException.
        tvCaozuoshijian.setText(TimeUtils.getTime(Long.parseLong(bean.getApproval().getAuditTime())));
        tvShenpiren.setText(bean.getApproval().getName());
        tvRefuseReason.setText(bean.getApproval().getMsg());
        // The transport row is only ever made visible, never hidden, so when isSelf is false it
        // keeps the visibility the layout gives it.
        if(isSelf){
            llYongchefangshi.setVisibility(View.VISIBLE);
            // Budget and currency are joined with no separator; for example, a budget of 200 and a
            // currency code "X" display as "200X".
            tvChenben.setText(bean.getOrder().getBudget()+bean.getOrder().getCurrency());
            // The use type is parsed from a string. Codes 11 to 15 each select a transport label,
            // and any other code leaves the text unchanged.
            switch (Integer.parseInt(bean.getOrder().getUseType())){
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
        // The listeners are attached only after a successful load, so the buttons do nothing
        // before data arrives; a repeated load replaces them.
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addPlan(id);
            }
        });
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletion happens only from the dialog's confirm button.
                showMsgDialog("删除计划", "确认删除出行计划么?", "确认", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After dismiss the dialog is no longer visible, so a second tap on
                        // confirm does not send the delete request again.
                        if(customMsgDialogFragment.isVisible()) {
                            presenter.deleteFailOrder(id);
                            customMsgDialogFragment.dismiss();
                        }
                    }
                });
            }
        });

    }

    @Override
    public void getTravelPlanInfoError() {
        
    }

    @Override
    public void cancelOrderSuc(Object result) {
        // The same refresh intent goes to local receivers and to system broadcast receivers, and
        // then the screen closes.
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
    public void selfStartSuccess() {

        // Same refresh-and-close sequence as cancelOrderSuc.
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        getActivity().sendBroadcast(intent);
        getActivity().finish();

    }

    @Override
    public void selfStartError() {

    }

    @Override
    public void deleteSuccess() {
        // Returns when the fragment is already detached, since getActivity would be null for the
        // broadcasts and finish below.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    @Override
    public void deleteError() {
        // On failure only a short toast is shown; the screen stays open so the user can try again.
        Toast.makeText(getContext(),"删除失败",Toast.LENGTH_SHORT).show();
    }
}
