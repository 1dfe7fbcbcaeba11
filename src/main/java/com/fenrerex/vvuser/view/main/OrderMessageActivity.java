/*
 * Shows one trip order's details. onCreate binds the views and, when the intent carries a non-zero
 * orderId, asks OrderMsgPresenter for the order; the presenter answers through
 * OnGetOrderMsgSuccess or OnGetOrderMsgError. On success the returned SendOrderObj is kept in a
 * field, and its order, car and driver parts are written into the views. If the destination name
 * is present, a driving-route search also starts. That result arrives asynchronously in
 * onDriveRouteSearched, which draws the first path and the waypoint markers on the map, while each
 * lifecycle override calls super and then forwards to the MapView.
 */
package com.fenrerex.vvuser.view.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.SendOrderObj;
import com.fenrerex.vvuser.callback.IOrderMsgView;
import com.fenrerex.vvuser.presenter.OrderMsgPresenter;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.overlay.AMapUtil;
import com.fenrerex.vvuser.utils.overlay.DrivingRouteOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:行程消息页面
 */
public class OrderMessageActivity extends BaseActivity implements View.OnClickListener, IOrderMsgView, RouteSearch.OnRouteSearchListener {
    /**
     * Arrow beside the expandable details table; onClick swaps it between the down and up images
     * as the table is hidden or shown.
     */
    ImageView iv_gone_arrow;
    /**
     * Rows for up to three waypoints; OnGetOrderMsgSuccess only ever makes them visible, so a row
     * with no waypoint name keeps the visibility the layout gave it.
     */
    TableRow tr_po_1;
    TableRow tr_po_2;
    TableRow tr_po_3;
    TextView tv_driver_username; //司机姓名
    TextView tv_driver_phone;   //司机电话
    TextView tv_driver_sex;         //司机性别
    TextView tv_driver_language;        //司机语言
    TextView tv_driver_number; //车牌号
    TextView tv_driver_brand; //车辆品牌
    TextView tv_driver_color; //车体颜色
    TextView tv_driver_type;      //车辆型号
    /**
     * Driver block, made visible only when the fetched order carries a driver.
     */
    LinearLayout ll_driver_msg;
    TextView tv_why_out_run;
    TextView tv_order_message_point1;
    TextView tv_order_message_point2;
    TextView tv_order_message_point3;
    TextView tv_order_message_need_car_type;
    TextView tv_order_message_user_need;
    MapView mapView;
    TextView tv_maybe_km;
    TextView tv_maybe_time;
    TextView tv_maybe_end;
    ImageView iv_call_driver;
    ImageView iv_back;
    LinearLayout ll_more_msg;
    TableLayout tl_hide_more_message;
    TextView tv_driver_use_time;
    TextView tv_driver_up_point;
    TextView tv_driver_down_point;
    TextView tv_driver_type2;
    TextView tv_driver_username2;
    TextView tv_driver_tel;

    OrderMsgPresenter orderMsgPresenter;

    /**
     * Last order returned by the presenter, null until OnGetOrderMsgSuccess runs; onClick checks
     * it before dialling, and initMapView and onDriveRouteSearched read it after it is set.
     */
    SendOrderObj sendOrderObj;

    /**
     * Read from the intent extra "orderId"; 0 stands for no id, and then no request is sent.
     */
    Integer orderId;

    /**
     * Taken from mapView each time a route result arrives.
     */
    private AMap aMap;
    /**
     * Latest successful driving result that had at least one path.
     */
    private DriveRouteResult mDriveRouteResult;

    /**
     * Created anew in each initMapView call, with this activity as its listener.
     */
    private RouteSearch mRouteSearch;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map together with the activity, pairing with the mapView.onCreate call made
        // in onCreate.
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message);
        iv_gone_arrow = (ImageView) findViewById(R.id.iv_gone_arrow);
        tr_po_1 = (TableRow) findViewById(R.id.tr_po_1);
        tr_po_2 = (TableRow) findViewById(R.id.tr_po_2);
        tr_po_3 = (TableRow) findViewById(R.id.tr_po_3);
        tv_driver_username = (TextView) findViewById(R.id.tv_driver_username);
        tv_driver_phone = (TextView) findViewById(R.id.tv_driver_phone);
        tv_driver_sex = (TextView) findViewById(R.id.tv_driver_sex);
        tv_driver_language = (TextView) findViewById(R.id.tv_driver_language);
        tv_driver_number = (TextView) findViewById(R.id.tv_driver_number);
        tv_driver_brand = (TextView) findViewById(R.id.tv_driver_brand);
        tv_driver_color = (TextView) findViewById(R.id.tv_driver_color);
        tv_driver_type = (TextView) findViewById(R.id.tv_driver_type);
        ll_driver_msg = (LinearLayout) findViewById(R.id.ll_driver_msg);
        tv_why_out_run = (TextView) findViewById(R.id.tv_why_out_run);
        tv_order_message_point1 = (TextView) findViewById(R.id.tv_order_message_point1);
        tv_order_message_point2 = (TextView) findViewById(R.id.tv_order_message_point2);
        tv_order_message_point3 = (TextView) findViewById(R.id.tv_order_message_point3);
        tv_order_message_need_car_type = (TextView) findViewById(R.id.tv_order_message_need_car_type);
        tv_order_message_user_need = (TextView) findViewById(R.id.tv_order_message_user_need);
        mapView = (MapView) findViewById(R.id.mapView);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        tv_maybe_km = (TextView) findViewById(R.id.tv_maybe_km);
        tv_maybe_time = (TextView) findViewById(R.id.tv_maybe_time);
        tv_maybe_end = (TextView) findViewById(R.id.tv_maybe_end);
        iv_call_driver = (ImageView) findViewById(R.id.iv_call_driver);
        // This activity handles clicks for the call, back and more-details views; onClick tells
        // them apart by view id.
        iv_call_driver.setOnClickListener(this);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        ll_more_msg = (LinearLayout) findViewById(R.id.ll_more_msg);
        ll_more_msg.setOnClickListener(this);
        tl_hide_more_message = (TableLayout) findViewById(R.id.tl_hide_more_message);

        // The presenter gets its view before the request below, so the success or error callback
        // has a target.
        orderMsgPresenter = new OrderMsgPresenter(mContext);
        orderMsgPresenter.setiOrderMsgView(this);
        tv_driver_username = (TextView) findViewById(R.id.tv_driver_username);
        tv_why_out_run = (TextView) findViewById(R.id.tv_why_out_run);
        tv_driver_use_time = (TextView) findViewById(R.id.tv_driver_use_time);
        tv_driver_up_point = (TextView) findViewById(R.id.tv_driver_up_point);
        tv_driver_down_point = (TextView) findViewById(R.id.tv_driver_down_point);
        tv_driver_type2 = (TextView) findViewById(R.id.tv_driver_type2);
        tv_driver_username2 = (TextView) findViewById(R.id.tv_driver_username2);
        tv_driver_tel = (TextView) findViewById(R.id.tv_driver_tel);
        // A missing extra yields the default 0, which the check below treats as no order.
        orderId = getIntent().getIntExtra("orderId", 0);
        Log.i("OrderMsgActivity--->", "拿到的orderId为" + orderId);
        if (orderId != 0) {
            orderMsgPresenter.getOrderMsg(AppData.getInstance().getLoginToken(), orderId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_more_msg:
                // Toggles the extra details table: the arrow shows down while the table is hidden
                // and up while it is visible.
                if (tl_hide_more_message.getVisibility() == View.VISIBLE) {
                    tl_hide_more_message.setVisibility(View.GONE);
                    iv_gone_arrow.setImageResource(R.drawable.page_icon_down);
                } else {
                    tl_hide_more_message.setVisibility(View.VISIBLE);
                    iv_gone_arrow.setImageResource(R.drawable.page_icon_ups);
                }
                break;
            case R.id.iv_call_driver:
                // Builds a tel: URI from the driver's mobile number for ACTION_DIAL, which opens
                // the dialer without placing the call; if the order has not loaded or has no
                // driver, a toast is shown instead.
                if (sendOrderObj != null && sendOrderObj.driver != null) {
                    String mobile = "tel:" + sendOrderObj.driver.mobilePhone;
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(mobile));
                    startActivity(intent);
                } else {
                    ToastUtils.show(OrderMessageActivity.this, "司机联系号码为空，请联系客服解决");
                }
                break;
        }
    }

    /**
     * 获取订单消息成功
     */
    @Override
    public void OnGetOrderMsgSuccess(SendOrderObj sendOrderObj1) {
        // Kept so the call button and the route callback can read the order later.
        sendOrderObj = sendOrderObj1;
        // The route search is started only when the destination name is non-empty; the coordinates
        // are not checked at this point.
        if (!StringUtils.isEmpty(sendOrderObj.order.getDname())) {
            initMapView();
        }
        tv_why_out_run.setText(sendOrderObj.order.getReason());
        tv_driver_use_time.setText(TimeUtils.y_m_d_h_m(sendOrderObj.order.getOrderTime()));
        tv_driver_up_point.setText(sendOrderObj.order.getSname());
        tv_order_message_point1.setText(sendOrderObj.order.getFmidName());
        tv_order_message_point2.setText(sendOrderObj.order.getSmidName());
        tv_order_message_point3.setText(sendOrderObj.order.getTmidName());
        // Each waypoint row is shown only when its name is non-empty; nothing here hides a row
        // again.
        if (StringUtils.isNotEmpty(sendOrderObj.order.getFmidName(), false)) {
            tr_po_1.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotEmpty(sendOrderObj.order.getSmidName(), false)) {
            tr_po_2.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotEmpty(sendOrderObj.order.getTmidName(), false)) {
            tr_po_3.setVisibility(View.VISIBLE);
        }
        tv_driver_down_point.setText(sendOrderObj.order.getDname());
        tv_order_message_need_car_type.setText(sendOrderObj.order.getType());
        tv_driver_type2.setText(sendOrderObj.order.getLevel());
        tv_driver_username2.setText(sendOrderObj.order.getContact());
        tv_driver_tel.setText(sendOrderObj.order.getContactTel());
        tv_order_message_user_need.setText(sendOrderObj.order.getRemark());
        // The order time is parsed from its string form and treated as milliseconds, as the
        // end-time sum below shows; a non-numeric string makes Long.valueOf throw
        // NumberFormatException.
        long orderTime = Long.valueOf(sendOrderObj.order.getOrderTime());//下单时间戳
        long second = sendOrderObj.order.getPreGpsTime();//用车时长，换算秒
        Log.i("拿到的数据",second+"秒");
        // Splits the duration in seconds into whole hours and minutes, dropping leftover seconds.
        // Example: 5430 seconds gives hour 1, rest 1830 and minte 30, so the label reads
        // 预计时间：1小时30分钟.
        long hour = second / 3600;  //拿到用车时长小时数
        Log.i("小时数",hour+"小时");
        long rest = second % 3600;
        Log.i("余",rest+"秒");
        long minte = rest / 60;
        Log.i("分钟数",minte+"分钟");
        String hour_minte = "预计时间：";
        // Hours and minutes are each appended only when non-zero, so 3600 seconds shows just 1小时
        // and 600 seconds shows just 10分钟.
        if (hour != 0) {
            hour_minte = "预计时间：" + hour + "小时";
        }
        if (minte != 0)
            hour_minte = hour_minte + minte + "分钟";
        tv_maybe_time.setText(hour_minte);
        // When both parts are zero, for example for 45 seconds, the label would end at the prefix,
        // so it is replaced with an explicit 0分钟.
        if (hour == 0 && minte == 0){
            tv_maybe_time.setText("预计时间："+minte+"分钟");
        }
        // Adds the duration to the order time in milliseconds. Example: order time 1000000 and
        // 5430 seconds give 1000000 + 5430000 = 6430000, formatted the same way as the order time.
        long end_time = orderTime + second * 1000;  //预计结束时间
        tv_maybe_end.setText("预计结束：" + TimeUtils.y_m_d_h_m(String.valueOf(end_time)));
        // A distance of exactly 0.0 is shown as the bare label with no number.
        if(sendOrderObj.order.getPreGpsKm()!=0.0){
            tv_maybe_km.setText("预计里程：" + sendOrderObj.order.getPreGpsKm() + "公里");
        }else{
            tv_maybe_km.setText("预计里程：");
        }
        // Car and driver parts are optional; when one is null its views keep the text the layout
        // gave them.
        if (sendOrderObj.car != null) {
            tv_driver_number.setText(sendOrderObj.car.license);
            tv_driver_brand.setText(sendOrderObj.car.model);
            Log.i("车辆品牌为", sendOrderObj.car.model);
            tv_driver_color.setText(sendOrderObj.car.color);
            tv_driver_type.setText(sendOrderObj.car.type);
        }
        if (sendOrderObj.driver != null) {
            ll_driver_msg.setVisibility(View.VISIBLE);
            tv_driver_username.setText(sendOrderObj.driver.userName);
            tv_driver_phone.setText(sendOrderObj.driver.mobilePhone);
            if (sendOrderObj.driver.gender == 2) {//2为女，其余为男
                tv_driver_sex.setText("女");
            } else {
                tv_driver_sex.setText("男");
            }
            tv_driver_language.setText(sendOrderObj.driver.language);
        }
    }

    @Override
    public void OnGetOrderMsgError() {
        Log.i("OrderMsgActivity--->", "请求失败，再次请求");
        orderId.intValue();
    }

    /**
     * Builds a driving query from the order's start and destination coordinates plus up to three
     * waypoints, then starts an asynchronous search whose answer comes to onDriveRouteSearched.
     */
    private void initMapView() {
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(sendOrderObj.order.getSlat(), sendOrderObj.order.getSlon()),
                new LatLonPoint(sendOrderObj.order.getDlat(), sendOrderObj.order.getDlon()));
        List<LatLonPoint> pointList = new ArrayList<>();
        // Waypoints are added in a nested order: the second only when the first latitude is
        // non-zero, and the third only when the second is. A zero latitude therefore ends the
        // list, so a first of 0.0 with a second set gives an empty list.
        if (sendOrderObj.order.getFmidLat() != 0.0) {
            pointList.add(new LatLonPoint(sendOrderObj.order.getFmidLat(), sendOrderObj.order.getFmidLon()));
            if (sendOrderObj.order.getSmidLat() != 0.0) {
                pointList.add(new LatLonPoint(sendOrderObj.order.getSmidLat(), sendOrderObj.order.getSmidLon()));
                if (sendOrderObj.order.getTmidLat() != 0.0) {
                    pointList.add(new LatLonPoint(sendOrderObj.order.getTmidLat(), sendOrderObj.order.getTmidLon()));
                }
            }
        }
        Log.i("途径点个数",pointList.size()+"");
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2,
                pointList, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // The map is cleared before the error code is checked, so a failed or empty result leaves
        // a blank map rather than an earlier route.
        aMap = mapView.getMap();
        aMap.clear();
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                // Only the first path of the result is drawn.
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if(drivePath == null) {
                        return;
                    }
                    // The overlay draws the chosen path between the result's start and target
                    // positions; zoomToSpan runs after addToMap so that the camera fits the drawn
                    // route.
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            mContext, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(true);
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    //途径的点
                    if (sendOrderObj.order.getFmidLat() != 0.0) {
                        aMap.addMarker(new MarkerOptions()
                                .position(AMapUtil.convertToLatLng(new LatLonPoint(sendOrderObj.order.getFmidLat(), sendOrderObj.order.getFmidLon())))
                                .title("途径点一"))
                                .setIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_through));
                        if (sendOrderObj.order.getSmidLon() != 0.0) {
                            aMap.addMarker(new MarkerOptions()
                                    .position(AMapUtil.convertToLatLng(new LatLonPoint(sendOrderObj.order.getSmidLat(), sendOrderObj.order.getSmidLon())))
                                    .title("途径点二"))
                                    .setIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_through));
                            if (sendOrderObj.order.getTmidLon() != 0.0) {
                                aMap.addMarker(new MarkerOptions()
                                        .position(AMapUtil.convertToLatLng(new LatLonPoint(sendOrderObj.order.getTmidLat(), sendOrderObj.order.getTmidLon())))
                                        .title("途径点三"))
                                        .setIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_through));
                            }
                        }
                    }

                    drivePath.getDuration();
                } else if (result != null) {
                    result.getPaths();
                }
            }
        }
    }

    /**
     * Only driving searches are requested in this activity, so the walking, riding and bus
     * callbacks are left empty.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

}
