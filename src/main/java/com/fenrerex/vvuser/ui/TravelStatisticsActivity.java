/*
 * Lists the user's trip records. onCreate binds the views, and initDatas sets up the header, the
 * adapter over the shared list, pull-to-refresh and the sorting popup. getData then asks
 * OrderManagerPresenter for a page of records. Each request gets its own subscriber, whose onNext
 * replaces the list, toggles the empty-state view and redraws. Each row shows times, addresses,
 * company, distance, driver and up to three optional names. Row buttons start a new order from the
 * trip or open its route.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.ApplyForOrderActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.TravelStatistics;
import com.fenrerex.vvuser.bean.TravelStatisticsOfPages;
import com.fenrerex.vvuser.presenter.OrderManagerPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.ViewUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TravelStatisticsActivity extends BaseActivity {

    /**
     * The popup and its parts are built once in initPopupWindow and reused for every toggle.
     */
    View contentView;
    PopupWindow popupWindow;
    LinearLayout ll_order_finished;
    LinearLayout ll_order_overdue;
    /**
     * Backs the adapter; only the subscriber's onNext changes it.
     */
    private List<TravelStatistics> list = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.iv_item_sorting)
    ImageView ivItemSorting;
    @BindView(R.id.rlNoTask)
    RelativeLayout rlNoTask;
    private CommonAdapter<TravelStatistics> adapter;
    private OrderManagerPresenter presenter;
    /**
     * Neither paging value changes anywhere here, so every request asks for page 1 with up to 10
     * rows.
     */
    private int pageSize = 10;
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_statistics);
        // Binding must come before initDatas, which uses the bound views.
        ButterKnife.bind(this);
        initDatas();
        getData();
    }

    public void initDatas() {
        ViewUtils.setHeadTitleMore(this, "出行记录", true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        headMore.setVisibility(View.GONE);
        adapter = new CommonAdapter<TravelStatistics>(this, R.layout.item_travel_statistics, list) {
            @Override
            protected void convert(ViewHolder holder, final TravelStatistics travelStatistics, int position) {
                // The start and end times are numeric timestamp strings; a null or non-numeric
                // value makes parseLong throw while the row is bound.
                String timeStart = DateUtil.timeStamp2Date(Long.parseLong(travelStatistics.getTimeStart()), null);
                String timeEnd = DateUtil.timeStamp2Date(Long.parseLong(travelStatistics.getTimeEnd()), null);
                // The trip duration is computed from the two formatted time strings, not the raw
                // timestamps, and shown with a minutes suffix; the distance gets a km suffix.
                holder.setText(R.id.tvTimeStart, timeStart)
                        .setText(R.id.tvAddressStart, travelStatistics.getAddressStart())
                        .setText(R.id.tvAddressEnd, travelStatistics.getAddressEnd())
                        .setText(R.id.tvExecCompany, travelStatistics.getFirstExeccompanyName())
                        .setText(R.id.tvDistance, travelStatistics.getDistance() + "km")
                        .setText(R.id.tvTimeEnd, timeEnd)
                        .setText(R.id.tvLicense, travelStatistics.getLicense())
                        .setText(R.id.tvWasteTime, DateUtil.getTwoMinutes(timeEnd, timeStart) + "分钟")
                        .setText(R.id.tvDriverName, travelStatistics.getDriverName())
                        .setOnClickListener(R.id.tv_again, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TravelStatisticsActivity.this, ApplyForOrderActivity.class);
                                // The order id is turned into a String by concatenation, so the
                                // receiving activity has to read it as a string extra.
                                intent.putExtra("orderId", travelStatistics.getOrderId() + "");
                                intent.putExtra("isChange", false);
                                startActivity(intent);
                            }
                        })
                        .setOnClickListener(R.id.tvGuiji, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TravelStatisticsActivity.this, DriveTrajectoryActivity.class);
                        // Passing the whole record as an extra requires TravelStatistics to be
                        // Serializable or Parcelable.
                        intent.putExtra("travel_statistics", travelStatistics);
                        startActivity(intent);
                         }
                });
                // Each of the three tiers sets its visibility in both branches because row holders
                // are reused; a row hidden for one record would otherwise stay hidden for the
                // next.
                if (StrUtil.isEmpty(travelStatistics.getFmidName())) {
                    holder.setVisible(R.id.llFmid, false);
                } else {
                    holder.setVisible(R.id.llFmid, true);
                    holder.setText(R.id.tvFmidName, travelStatistics.getFmidName());
                }
                if (StrUtil.isEmpty(travelStatistics.getSmidName())) {
                    holder.setVisible(R.id.llSmid, false);
                } else {
                    holder.setVisible(R.id.llSmid, true);
                    holder.setText(R.id.tvSmidName, travelStatistics.getSmidName());
                }
                if (StrUtil.isEmpty(travelStatistics.getTmidName())) {
                    holder.setVisible(R.id.llTmid, false);
                } else {
                    holder.setVisible(R.id.llTmid, true);
                    holder.setText(R.id.tvTmidName, travelStatistics.getTmidName());
                }
            }
        };
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits one second, then stops the spinner before requesting, so the pull spinner
                // is already gone while the request runs.
                swipeRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefresh.setRefreshing(false);
                        getData();
                    }
                }, 1000);
            }
        });
        recyclerview.setAdapter(adapter);
        // The popup must exist before the sorting icon's listener can show it.
        initPopupWindow();
        ivItemSorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the sorting icon toggles the popup, dropping it directly below the
                // icon.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(v, 0, 0);
                } else {
                    popupWindow.dismiss();
                }
            }
        });
    }

    private void initPopupWindow() {
        // Inflated with a null parent, so the root's layout size attributes are not applied; the
        // explicit WRAP_CONTENT sizes below set the size instead.
        contentView = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.travel_statistics_popup, null);
        ll_order_finished = (LinearLayout) contentView.findViewById(R.id.ll_order_finished);
        ll_order_overdue = (LinearLayout) contentView.findViewById(R.id.ll_order_overdue);
        ll_order_finished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(getApplicationContext(), "你点击了看全部");
            }
        });
        popupWindow = new PopupWindow(getApplicationContext());
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // Being focusable lets the popup take key focus, so the back key closes it.
        popupWindow.setFocusable(true);
    }

    public void getData() {
        // The presenter is created on the first call and reused by every later refresh.
        if (presenter == null) {
            presenter = new OrderManagerPresenter(this);
        }
        // The user id is passed as the string AppData holds, unlike the label screen, which parses
        // it.
        presenter.listTravelStatisticsWithUserId(AppData.getInstance().getUserId(),
                pageNumber, pageSize, newSubscriber());
    }

    /**
     * A new subscriber for each request: an rx subscriber stays unsubscribed once its first request
     * has completed, so a reused one would drop the refreshes.
     */
    private ProgressSubscriber<TravelStatisticsOfPages> newSubscriber() {
        return new ProgressSubscriber<TravelStatisticsOfPages>(this, true) {
            @Override
            public void onNext(TravelStatisticsOfPages result) {
                // Every request asks for page 1, so its rows replace the ones shown.
                // getListTravelStatisticsResps must not return null, or addAll throws.
                list.clear();
                list.addAll(result.getListTravelStatisticsResps());
                // The empty-state view is shown only while the list is empty.
                rlNoTask.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }
        };
    }


}
