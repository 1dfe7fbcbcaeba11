/*
 * Shows the approval details of a cancelled travel plan. newInstance stores the plan id.
 * onViewCreated registers this fragment with NewOrderPresenter and requests the order detail.
 * getTravelPlanInfoSuc then fills in the audit time, message and reviewer from the response's
 * approval part. The presenter is created in onCreateView, so it exists before onViewCreated uses
 * it.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.neworder.GetTravelPlanInfoView;
import com.fenrerex.vvuser.view.neworder.NewOrderPresenter;

public class PlanCanceledFragment extends Fragment implements GetTravelPlanInfoView {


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
  Unbinder unbinder;
  private String id;
  NewOrderPresenter present;

  public static PlanCanceledFragment newInstance(String id) {
    Bundle bundle = new Bundle();
    PlanCanceledFragment fragment = new PlanCanceledFragment();
    bundle.putString("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.plan_info_canceled, container, false);
    present = new NewOrderPresenter(getContext());
    unbinder = ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    id = getArguments().getString("id");
    present.setGetTravelPlanInfoView(this);
    present.getOrderDetail(id);
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Errors are ignored, and the views keep their layout defaults.
   */
  @Override
  public void getTravelPlanInfoError() {

  }

  @Override
  public void getTravelPlanInfoSuc(TravelPlanInfoBean bean) {
    // The unbinder nulls this field in onDestroyView, so a response that arrives after the view is
    // gone is dropped; one check covers every field because they are cleared together.
    if (tvCaozuoshijian == null) {
      return;
    }
    // getApproval() must not be null, and auditTime must be numeric, or Long.parseLong throws;
    // tvStatus and llShenpi are bound but not updated here.
    tvCaozuoshijian.setText(TimeUtils.getTime(Long.parseLong(bean.getApproval().getAuditTime())));
    tvRefuseReason.setText(bean.getApproval().getMsg());
    tvShenpiren.setText(bean.getApproval().getAuditUser());


  }
}
