/*
 * Shows a travel plan that is still under approval. When the plan belongs to the current user
 * (isSelf), it also offers a delete button behind a confirm dialog. onCreateView reads the id and
 * isSelf arguments and registers this fragment with NewOrderPresenter for both detail and delete
 * callbacks. onViewCreated requests the detail, and getTravelPlanInfoSuc sets up the views. After
 * a successful delete, deleteSuccess broadcasts a refresh and closes the host activity.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.view.neworder.GetTravelPlanInfoView;
import com.fenrerex.vvuser.view.neworder.NewOrderPresenter;
import com.fenrerex.vvuser.view.neworder.iview.DeleteNewOrderView;
import com.fenrerex.vvuser.widget.CustomMsgDialogFragment;

public class PlanInApplyFragment extends Fragment implements GetTravelPlanInfoView, DeleteNewOrderView {

  String id;
  NewOrderPresenter presenter;
  /**
   * False when the one-argument newInstance was used, because getBoolean defaults to false for a
   * missing key.
   */
  boolean isSelf;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_jingli)
  TextView tvJingli;
  @BindView(R.id.tv_buzhang)
  TextView tvBuzhang;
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
  Unbinder unbinder;
  CustomMsgDialogFragment customMsgDialogFragment;

  public void showMsgDialog(String title, String message, String positive, String negative, View.OnClickListener positiveListener) {
    // Kept in a field so the confirm listener can check whether it is visible and dismiss it.
    customMsgDialogFragment = new CustomMsgDialogFragment(title, message, positive, negative, positiveListener, null, 0);
    customMsgDialogFragment.show(getFragmentManager(), "customMsgDialog");
  }


  public static PlanInApplyFragment newInstance(String id) {
    Bundle bundle = new Bundle();
    PlanInApplyFragment fragment = new PlanInApplyFragment();
    bundle.putString("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static PlanInApplyFragment newInstance(String id, boolean isSelf) {
    Bundle bundle = new Bundle();
    PlanInApplyFragment fragment = new PlanInApplyFragment();
    bundle.putString("id", id);
    bundle.putBoolean("isSelf", isSelf);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.plan_info_in_apply, container, false);
    // Arguments are read in onCreateView, so id and isSelf are set before onViewCreated sends the
    // request.
    id = getArguments().getString("id");
    isSelf = getArguments().getBoolean("isSelf");
    presenter = new NewOrderPresenter(getContext());
    presenter.setGetTravelPlanInfoView(this);
    presenter.setDeleteNewOrderView(this);
    unbinder = ButterKnife.bind(this, v);
    return v;
  }

  /**
   * The detail request goes out only after the views are bound, so the success callback can touch
   * them.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    presenter.getOrderDetail(id);
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void getTravelPlanInfoError() {

  }

  @Override
  public void getTravelPlanInfoSuc(TravelPlanInfoBean bean) {
    // A null view means onDestroyView has run; returning early avoids touching fields the unbinder
    // has cleared.
    if (getView() == null) {
      return;
    }
    if (isSelf) {
      llShenpi.setVisibility(View.VISIBLE);
      // The budget and currency values are joined with + and no separator.
      tvChenben.setText(bean.getOrder().getBudget() + bean.getOrder().getCurrency());
      btnTwo.setVisibility(View.VISIBLE);
      btnTwo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          showMsgDialog("删除计划", "确认删除出行计划么?", "确认", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Deletes only while the dialog is still showing, then dismisses it.
              if (customMsgDialogFragment.isVisible()) {
                presenter.deleteFailOrder(id);
                customMsgDialogFragment.dismiss();
              }
            }
          });
        }
      });
    } else {
      // For someone else's plan both buttons are hidden; in the other branch btnOne is left as the
      // layout defines it.
      btnOne.setVisibility(View.GONE);
      btnTwo.setVisibility(View.GONE);
    }
  }

  @Override
  public void deleteError() {

  }

  @Override
  public void deleteSuccess() {
    // A null activity means the fragment has detached, so there is no context to broadcast from or
    // activity to finish.
    if (getActivity() == null) {
      return;
    }
    // The same intent goes out through LocalBroadcastManager and as a system broadcast, so
    // receivers of either kind get the refresh before the activity finishes.
    Intent intent = new Intent("android.intent.action.CART_BROADCAST");
    intent.putExtra("data", "refresh");
    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    getActivity().sendBroadcast(intent);
    getActivity().finish();
  }
}
