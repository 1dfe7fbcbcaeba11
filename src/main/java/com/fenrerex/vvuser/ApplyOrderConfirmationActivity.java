/*
 * Shows a confirmation screen for a saved travel order and submits it. The order comes either from
 * the "orderReqBean" intent extra or from a presenter request by orderId, and setDatas then fills
 * the trip views and the route lists. When a destination exists, the navigation SDK plans a route
 * and onCalculateRouteSuccess derives the distance, the duration and the expected end time.
 * Otherwise a fixed one-hour estimate is used. The user can lengthen the duration by typing
 * minutes or by picking an end time, and both paths update submitMyOrderReqBean. The submit button
 * sends that request with the selected company ids and closes the screen on success.
 */
package com.fenrerex.vvuser;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.NaviLatLng;
import com.fenrerex.vvuser.adapter.SelectCompanyForOrderAdapter;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.api.requestBean.SaveMyOrderReqBean;
import com.fenrerex.vvuser.api.requestBean.SubmitMyOrderReqBean;
import com.fenrerex.vvuser.bean.CanSubmitCompany;
import com.fenrerex.vvuser.bean.OrderDetail;
import com.fenrerex.vvuser.presenter.OrderManagerPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.ViewUtils;
import com.fenrerex.vvuser.view.myrecyclerview.SwipeItemViewGroupLayout;
import com.fenrerex.vvuser.view.pickers.picker.DateTimePicker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 生成订单页面
 */

public class ApplyOrderConfirmationActivity extends BasicNaviActivity {

    /**
     * These fields are set by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.tv_travel_date_time)
    TextView tvTravelDateTime;
    @BindView(R.id.tv_travel_origin)
    TextView tvTravelOrigin;
    @BindView(R.id.tv_travel_mid_first)
    TextView tvTravelMidFirst;//第一个途径点名称
    @BindView(R.id.ll_travel_mid_first)
    LinearLayout llTravelMidFirst;//第一个途径点layout
    @BindView(R.id.tv_travel_mid_second)
    TextView tvTravelMidSecond;
    @BindView(R.id.ll_travel_mid_second)
    LinearLayout llTravelMidSecond;
    @BindView(R.id.tv_travel_mid_thrid)
    TextView tvTravelMidThrid;
    @BindView(R.id.ll_travel_mid_third)
    LinearLayout llTravelMidThird;
    @BindView(R.id.tv_travel_destination)
    TextView tvTravelDestination;
    @BindView(R.id.tv_travel_car_type)
    TextView tvTravelCarType;
    @BindView(R.id.tv_travel_passager_name)
    TextView tvTravelPassagerName;
    @BindView(R.id.tv_travel_passager_phone)
    TextView tvTravelPassagerPhone;
    @BindView(R.id.tv_travel_car_note)
    TextView tvTravelCarNote;
    @BindView(R.id.tv_travel_travel_for)
    TextView tvTravelTravelFor;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.navi_view)
    AMapNaviView naviView;
    @BindView(R.id.tvExpectLength)
    TextView tvExpectLength;
    @BindView(R.id.tvExpectTime)
    TextView tvExpectTime;
    @BindView(R.id.btn_submit_order)
    Button btnSubmitOrder;
    @BindView(R.id.editExpectTime)
    EditText editExpectTime;
    @BindView(R.id.editTextTime)
    TextView editTextTime;
    @BindView(R.id.tvExpectEndTime)
    TextView tvExpectEndTime;
    @BindView(R.id.editTextEnd)
    TextView editTextEnd;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;//乘车信息的车型必填显示
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;//父布局ScrollView


    /**
     * Adapter over canSubmitCompanies; the submit handler reads its data to build the company id
     * list.
     */
    SelectCompanyForOrderAdapter adapter;
    AMapNaviViewOptions options;
    List<CanSubmitCompany> canSubmitCompanies = new ArrayList<CanSubmitCompany>();
    private int page = 1;
    /**
     * Request filled in stages: the constructor in initData, then orderId, then
     * preGpsTime/preGpsKm from the route or user edits, and finally toCompanyIds when submitting.
     */
    SubmitMyOrderReqBean submitMyOrderReqBean;
    private OrderManagerPresenter presenter;
    SaveMyOrderReqBean saveMyOrderReqBean;//保存的订单信息
    String orderId;//订单Id
    /**
     * Lower bound for user edits: a typed duration must not be smaller than this, and a picked end
     * time must give more minutes than this.
     */
    int expectMins = 0;//期望行程时间(分钟)
    /**
     * Scratch values shared by the route callback, the typed-duration handler and the picker
     * handler; each of them overwrites both.
     */
    int hours, mins;//输入的期望时间(时分钟)
    DecimalFormat df = new DecimalFormat("0.0");//期望行程输入的长度小数保留的位数


    /**
     * Order matters: views are bound before initData uses them, and the adapter is created before
     * the submit handler can read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apply_order_confirmation);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ViewUtils.setHeadTitleMore(this, "提交订单", true);//设置标题栏样式
        initData();
        initRecyclerView();
        getDataFromNet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("haha", "生成订单页");
    }

    public void initData() {
        options = new AMapNaviViewOptions();
        options.setSettingMenuEnabled(false);//不显示导航设置按钮
        options.setLayoutVisible(false);
        options.setTrafficLayerEnabled(false);//是否显示路况层
        options.setTrafficBarEnabled(false);//是否显示路况条
        naviView.setViewOptions(options);
        naviView.setCarOverlayVisible(false);//不显示自车图标
        // The company id is stored as a string in AppData and parsed to an int here; the remaining
        // values are placeholders until later steps set them.
        submitMyOrderReqBean = new SubmitMyOrderReqBean(Integer.parseInt(AppData.getInstance().getCompanyId())
                , "", 0, 0, AppData.getInstance().getUserId());
        presenter = new OrderManagerPresenter(this);
        // A passed-in order is shown at once; otherwise the order is fetched asynchronously, and
        // setDatas runs only when the response arrives.
        if (getIntent().getSerializableExtra("orderReqBean") != null) {
            saveMyOrderReqBean = (SaveMyOrderReqBean) getIntent().getSerializableExtra("orderReqBean");
        }
        orderId = getIntent().getStringExtra("orderId");
        submitMyOrderReqBean.setOrderId(orderId);
        if (saveMyOrderReqBean != null) {
            setDatas();
        } else {
            presenter.getOrderDetailInfo(orderId, new ProgressSubscriber<OrderDetail>(this, true) {
                @Override
                public void onNext(OrderDetail orderDetail) {
                    saveMyOrderReqBean = orderDetail.getOrder();
                    // The fetched order time is a timestamp string, so it is converted to a date
                    // string before setDatas and DateUtil.getPreTime read it.
                    saveMyOrderReqBean.setOrderTime(DateUtil.timeStamp2Date(Long.parseLong(orderDetail.getOrder().
                            getOrderTime()), ""));
                    setDatas();
                }
            });
        }

        //地图事件响应
        naviView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down on the map, the scroll view is told not to intercept, so
                // drags pan the map instead of scrolling the page. Lifting the finger gives
                // scrolling back to the scroll view.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //当手指离开的时候
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false lets the map view still handle the event itself.
                return false;
            }
        });

        //提交订单
        btnSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toCompanyIds = "";
                if (!adapter.getData().isEmpty()) {//已经选择了运力公司
                    for (CanSubmitCompany bean : adapter.getData()) {
                        // Each id is prefixed with a comma, and substring(1) then drops the
                        // leading one. For example, ids 7 and 9 give ",7,9", which becomes "7,9".
                        toCompanyIds += ("," + bean.getCompanyId());
                    }
                }
                toCompanyIds = toCompanyIds.substring(1);
                submitMyOrderReqBean.setToCompanyIds(toCompanyIds);
                if (submitMyOrderReqBean != null) {
                    btnSubmitOrder.setFocusable(false);//解决多次点击问题
                    // The button stays disabled while the request runs; onError re-enables it, and
                    // success finishes the activity instead.
                    btnSubmitOrder.setEnabled(false);//解决多次点击问题
                    presenter.submitMyOrder(submitMyOrderReqBean, new ProgressSubscriber<Object>(ApplyOrderConfirmationActivity.this, false) {
                        @Override
                        public void onNext(Object o) {
                            Toast.makeText(ApplyOrderConfirmationActivity.this.mContext, "提交成功", Toast.LENGTH_SHORT).show();
                            Log.i("订单", "后台生成订单");
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            btnSubmitOrder.setFocusable(true);//解决多次点击问题
                            btnSubmitOrder.setEnabled(true);//解决多次点击问题
                        }
                    });
                }
            }
        });
        //期望时间
        editTextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap swaps the duration label for the edit box and relabels the button
                // "确定". A later tap with text in the box applies the value.
                if (editExpectTime.getVisibility() == View.GONE) {
                    tvExpectTime.setVisibility(View.GONE);
                    editExpectTime.setVisibility(View.VISIBLE);
                    editTextTime.setTextColor(getResources().getColor(R.color.number_line));
                    editTextTime.setText("确定");
                } else if (!StringUtils.isEmpty(editExpectTime.getText().toString())) {
                    tvExpectTime.setVisibility(View.VISIBLE);
                    editExpectTime.setVisibility(View.GONE);
                    // The box holds a total in minutes, for example 135.
                    int minutes = Integer.parseInt(editExpectTime.getText().toString());//输入的总分钟
                    // The edit box is already hidden at this point, so a rejected value only shows
                    // the toast and leaves the label reading "确定".
                    if (minutes < expectMins) {
                        ToastUtils.show("修改后的时间不能少于修改前的时间");
                    } else {
                        // For example, 135 minutes gives hours 2 and mins 15, shown as "2小时15分钟".
                        // The request then gets 135 * 60 = 8100 seconds.
                        hours = minutes / 60;//输入的时
                        mins = minutes % 60;//输入的剩余分钟
                        if (hours > 0) {
                            tvExpectTime.setText(hours + "小时" + mins + "分钟");
                        } else {
                            tvExpectTime.setText(mins + "分钟");
                        }
                        editExpectTime.setText(minutes + "");
                        tvExpectEndTime.setText("预计结束:" + DateUtil.getPreTime(saveMyOrderReqBean.getOrderTime(), minutes + ""));
                        submitMyOrderReqBean.setPreGpsTime(minutes * 60);//预计时长
                        editTextTime.setTextColor(getResources().getColor(R.color.gray2));
                        editTextTime.setText("修改");
                    }
                }
            }
        });
        //结束时间
        editTextEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthDayTimePicker(v);

            }
        });

    }

    //设置数据赋值
    private void setDatas() {
        tvTravelDateTime.setText(saveMyOrderReqBean.getOrderTime());
        tvTravelOrigin.setText(saveMyOrderReqBean.getSname());
        tvTravelDestination.setText(saveMyOrderReqBean.getDname());
        tvCarType.setText(saveMyOrderReqBean.getType());//赋值填写乘车信息所选的车型
        sList.clear();
        sList.add(new NaviLatLng(Double.parseDouble(saveMyOrderReqBean.getSlat()), Double.parseDouble(saveMyOrderReqBean.getSlon())));//起始地点
        eList.clear();
        if (!StringUtils.isEmpty(saveMyOrderReqBean.getDname())) {
            eList.add(new NaviLatLng(Double.parseDouble(saveMyOrderReqBean.getDlat()), Double.parseDouble(saveMyOrderReqBean.getDlon())));//目的地地点
        }
        // Up to three waypoints are added in first, second, third order, and each one's row is
        // shown only when its name is non-empty.
        if (!StringUtils.isEmpty(saveMyOrderReqBean.getFmidName())) {
            mWayPointList.clear();
            mWayPointList.add(new NaviLatLng(Double.parseDouble(saveMyOrderReqBean.getFmidLat()), Double.parseDouble(saveMyOrderReqBean.getFmidLon())));//途中地点添加
            llTravelMidFirst.setVisibility(View.VISIBLE);
            tvTravelMidFirst.setText(saveMyOrderReqBean.getFmidName());
        } else {
            llTravelMidFirst.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(saveMyOrderReqBean.getSmidName())) {
            mWayPointList.add(new NaviLatLng(Double.parseDouble(saveMyOrderReqBean.getSmidLat()), Double.parseDouble(saveMyOrderReqBean.getSmidLon())));//途中地点添加
            llTravelMidSecond.setVisibility(View.VISIBLE);
            tvTravelMidSecond.setText(saveMyOrderReqBean.getSmidName());
        } else {
            llTravelMidSecond.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(saveMyOrderReqBean.getTmidName())) {
            mWayPointList.add(new NaviLatLng(Double.parseDouble(saveMyOrderReqBean.getTmidLat()), Double.parseDouble(saveMyOrderReqBean.getTmidLon())));//途中地点添加
            llTravelMidThird.setVisibility(View.VISIBLE);
            tvTravelMidThrid.setText(saveMyOrderReqBean.getTmidName());
        } else {
            llTravelMidThird.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(saveMyOrderReqBean.getDname())) {
            // The route result arrives asynchronously in onCalculateRouteSuccess, which fills the
            // distance and time views.
            mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, 0);
        } else {//如果目的地为无则不计算路线规划,预计时间设为一小时
            // Without a destination, the estimate is fixed at 60 minutes (3600 s), distance 0, and
            // the end time is the order time plus 60 minutes.
            expectMins = 60;
            submitMyOrderReqBean.setPreGpsTime(3600);//预计时长
            submitMyOrderReqBean.setPreGpsKm(0);
            editExpectTime.setText("60");
            tvExpectEndTime.setText("预计结束:" + DateUtil.getPreTime(saveMyOrderReqBean.getOrderTime(), expectMins + ""));
            tvExpectTime.setText("1小时");
        }
        tvTravelCarType.setText(saveMyOrderReqBean.getLevel());
        tvTravelPassagerName.setText(saveMyOrderReqBean.getContact());
        tvTravelPassagerPhone.setText(saveMyOrderReqBean.getContactTel());
        tvTravelCarNote.setText(saveMyOrderReqBean.getRemark());

    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addOnItemTouchListener(new SwipeItemViewGroupLayout.OnSwipeItemTouchListener(this));
        adapter = new SelectCompanyForOrderAdapter(this, canSubmitCompanies);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Receives clicks forwarded by the binder and dispatches by view id. Only the submit-button id
     * has a case here.
     */
    @OnClick({R.id.tv_travel_origin, R.id.btn_submit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_order://提交保存的订单
                submitOrderToService();
                break;
        }
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Each derived value below comes from the planned path. For example, 12340 m and 5430 s
        // give "12.3km", hours 1, and mins (5430 - 3600) / 60 = 30, which displays as "1小时30分钟".
        mAMapNavi.startNavi(-1);
        naviView.displayOverview();//镜头缩放到全览路线
        int allLength = mAMapNavi.getNaviPath().getAllLength();//路程(m)
        int allTime = mAMapNavi.getNaviPath().getAllTime();//时间(s)
        float allKm = (float) allLength / 1000;//(km)
        tvExpectLength.setText("预计行程:" + df.format(allKm) + "km");
        hours = allTime / 3600;//时
        mins = (allTime - hours * 3600) / 60;//余下的分钟数
        if (hours > 0) {//有小时
            tvExpectTime.setText(hours + "小时" + mins + "分钟");
        } else {//无小时
            tvExpectTime.setText(mins + "分钟");
        }
        // Seconds below a full minute are dropped, so 5430 s gives 90 minutes, and this becomes
        // the minimum for later edits.
        expectMins = hours * 60 + mins;//总时间（分钟）
        editExpectTime.setText(expectMins + "");
        tvExpectEndTime.setText("预计结束:" + DateUtil.getPreTime(saveMyOrderReqBean.getOrderTime(), expectMins + ""));
        // The int cast truncates the kilometres, so 12.34 km is sent as 12, while the time is sent
        // in whole seconds.
        submitMyOrderReqBean.setPreGpsKm((int) allKm);
        submitMyOrderReqBean.setPreGpsTime(allTime);
        Log.d("ApplyOrderConfirmationA", "getAllLength:" + mAMapNavi.getNaviPath().getAllLength() + "getAllTime:" + mAMapNavi.getNaviPath().getAllTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * No network call is made: the list is reset to a single entry for the user's own company,
     * taken from AppData, with isCheck 0.
     */
    private void getDataFromNet() {//默认只添加本公司
        CanSubmitCompany company = new CanSubmitCompany();
        company.setIsCheck(0);
        company.setCompanyId(AppData.getInstance().getUserCompany().getCompanyId());
        company.setCompanyName(AppData.getInstance().getUserCompany().getName());
        company.setLogo(AppData.getInstance().getUserCompany().getLogo());
        canSubmitCompanies.clear();
        canSubmitCompanies.add(company);
    }

    //选择结束抵达时间
    public void onYearMonthDayTimePicker(View view) {// 日期时间选择
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        DateTimePicker picker = new DateTimePicker(this, 3);
        // Calendar.MONTH counts from 0, so 1 is added to give the 1-12 month the picker's
        // arguments use.
        picker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setDateRangeEnd(2099, 12, 31);
        picker.setTimeRangeStart(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Minutes from the order time to the picked time, as computed by
                // DateUtil.getTwoMinutes on the two date strings.
                int minutes = DateUtil.getTwoMinutes(year + "-" + month + "-" + day + " " + hour + ":" + minute, saveMyOrderReqBean.getOrderTime());//修改后的总时间(分钟)
                hours = minutes / 60;//修改后的时间
                mins = minutes % 60;//修改后的剩余分钟数
                // Strictly greater is required here, whereas the typed-duration path also accepts
                // a value equal to expectMins.
                if (minutes > expectMins) {
                    if (hours > 0) {//有小时
                        tvExpectTime.setText(hours + "小时" + mins + "分钟");
                    } else {//无小时
                        tvExpectTime.setText(mins + "分钟");
                    }
                    editExpectTime.setText(minutes + "");
                    tvExpectEndTime.setText("预计结束:" + year + "-" + month + "-" + day + " " + hour + ":" + minute);
                    // Stored in seconds, like every other preGpsTime value, for example 100
                    // minutes becomes 6000.
                    submitMyOrderReqBean.setPreGpsTime(minutes*60);//预计时长
                } else {
                    Toast.makeText(mContext, "修改后时间需大于预计时间", Toast.LENGTH_SHORT).show();
                }
            }
        });
        picker.show();
    }

    private void submitOrderToService() {
    }

    @Override
    public void onMapTypeChanged(int i) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
    }

    @Override
    public void onNaviViewShowMode(int i) {
    }
}
