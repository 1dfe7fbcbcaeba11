/*
 * Shows a paged list of trip plans that NewOrderPresenter fetches for the current user and
 * company, filtered by the status given to newInstance. onViewCreated wires the presenter, adapter
 * and load-more listener, then requests page 1. The presenter answers through iAmFollowPersonSuc
 * or iAmFollowPersonErr. These append rows to the shared data list, switch between the list and
 * the ivTouch placeholder, and turn further loading on or off. pageNum is bumped before each
 * load-more request and stepped back when that request fails.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.FailRecord;
import com.fenrerex.vvuser.bean.TripPlanBean;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.view.neworder.IAmFollowPersonInfoActivity;
import com.fenrerex.vvuser.view.neworder.IAmFollowPersonView;
import com.fenrerex.vvuser.view.neworder.NewOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IAmFollowPersonFragment extends Fragment implements IAmFollowPersonView {


  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout smartRefresh;
  @BindView(R.id.iv_touch)
  ImageView ivTouch;
  Unbinder unbinder;

  /**
   * Backing list given to the adapter; the callbacks change it in place and then notify the
   * adapter, so it must not be reassigned.
   */
  List<TripPlanBean> data = new ArrayList<>();
  int pageNum = 1;
  int pageSize = 20;
  String userId;
  String companyId;
  /**
   * key and start stay null and end stays empty, because nothing here sets them, so every request
   * passes those values unchanged.
   */
  String key;
  String start;
  String end = "";
  int status;
  CommonAdapter<TripPlanBean> adapter;
  /**
   * Total page count from the last successful response; it is compared with pageNum to decide
   * whether load-more stays on.
   */
  int pages;
  NewOrderPresenter presenter;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_iambook_person, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  /**
   * status goes into the arguments Bundle so it survives fragment re-creation; onViewCreated reads
   * it back.
   */
  public static IAmFollowPersonFragment newInstance(int status) {
    Bundle bundle = new Bundle();
    IAmFollowPersonFragment fragment = new IAmFollowPersonFragment();
    bundle.putInt("status", status);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view is registered before the first request so the presenter has a callback target.
    presenter = new NewOrderPresenter(getContext());
    presenter.setiAmFollowPersonView(this);
    status = getArguments().getInt("status");
    userId = AppData.getInstance().getUserId();
    companyId = AppData.getInstance().getCompanyId();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new CommonAdapter<TripPlanBean>(getContext(), R.layout.layout_iamfollow_person, data) {
      @Override
      protected void convert(ViewHolder holder, TripPlanBean tripPlanBean, int position) {
        // startTime goes through Long.parseLong, so a null or non-numeric value throws
        // NumberFormatException while the row binds.
        holder.setText(R.id.tv_start_time, DateUtil.getTime(Long.parseLong(tripPlanBean.getStartTime())))
            .setText(R.id.tv_start_loc, tripPlanBean.getStartAdd())
            .setText(R.id.tv_end_loc, tripPlanBean.getEndAdd());
        holder.setOnClickListener(R.id.cl_main, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Opens the detail screen with the list's status and this row's id.
            startActivity(new Intent(mContext, IAmFollowPersonInfoActivity.class)
                .putExtra("status", status)
                .putExtra("id", tripPlanBean.getId()));
          }
        });

      }
    };
    recyclerView.setAdapter(adapter);
    // Pull-to-refresh is off, so the only reset to page 1 is the one in onViewCreated.
    smartRefresh.setEnableRefresh(false);

    smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before the request; on failure iAmFollowPersonErr steps it back, so 2
        // becomes 3 and then returns to 2, and the next load-more retries page 3.
        pageNum++;
        presenter.iAmFollowUser(userId, companyId, key, start, end, pageNum, pageSize, status + "");
      }
    });
    // Reset because the fragment's fields outlive its view; with pageNum 1, a successful response
    // clears the rows kept from before.
    pageNum = 1;
    presenter.iAmFollowUser(userId, companyId, key, start, end, pageNum, pageSize, status + "");

  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void iAmFollowPersonSuc(FailRecord record) {
    // Stops the load-more spinner whatever the response holds.
    smartRefresh.finishLoadmore();
    if (record != null) {
      // isEmpty() is called directly, so getOrders() must not return null. An empty first page
      // shows ivTouch instead of the list.
      List<TripPlanBean> orders = record.getOrders();
      // Only an empty first page shows the placeholder; an empty later page goes to the else
      // branch, adds nothing and keeps the list.
      if (orders.isEmpty() && pageNum == 1) {
        ivTouch.setVisibility(View.VISIBLE);
        smartRefresh.setVisibility(View.GONE);
      } else {
        if (pageNum == 1) {
          data.clear();
        }
        data.addAll(orders);
        adapter.notifyDataSetChanged();
        smartRefresh.setVisibility(View.VISIBLE);
        ivTouch.setVisibility(View.GONE);
      }
      // getPage() must not be null. With pages 3, pageNum 3 turns load-more off and pageNum 2
      // keeps it on.
      pages = record.getPage().getPages();
      if (pageNum >= pages) {
        smartRefresh.setEnableLoadmore(false);
      } else {
        smartRefresh.setEnableLoadmore(true);
      }
    } else {
      // A null record hides the list and shows ivTouch even when earlier pages are already in
      // data, and pageNum keeps its value.
      ivTouch.setVisibility(View.VISIBLE);
      smartRefresh.setVisibility(View.GONE);
    }



  }

  @Override
  public void iAmFollowPersonErr() {
    smartRefresh.finishLoadmore();
    // Undoes the increment from onLoadmore; the guard keeps the first page at 1.
    if (pageNum > 1) {
      pageNum--;
    }
    // The placeholder appears only when nothing has loaded; rows already shown stay visible after
    // a failed later page.
    if (data.isEmpty()) {
      ivTouch.setVisibility(View.VISIBLE);
      smartRefresh.setVisibility(View.GONE);
    }
  }

}
