/*
 * Drives the screen shown while a trip order is in progress. onCreate reads a NowExeOrder from the
 * "now_order" extra and asks EditOrderPresenter for the full order details, which
 * GetOrderInfoSuccess writes into the driver and order card. The order's status sets the banner
 * text and chooses what a banner tap does: a bottom menu of change options, or a confirmation
 * prompt. A confirmed prompt opens ChangePlanActivity, a change dialog or an end-plan request.
 * Submissions go through ChangePlanPresenter, whose success and error callbacks close the dialog
 * or show a toast. Two broadcast receivers can end the screen or update the status. An AMap view
 * shows the user's position, fed by an AMapLocationClient through the LocationSource callbacks.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.MyLocationSelectActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.JustifyTextView;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanAskView;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanEndView;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanLocView;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanSendLocView;
import com.fenrerex.vvuser.view.neworder.iview.ChangePlanTimeView;
import com.fenrerex.vvuser.view.neworder.iview.GetEditOrderView;
import com.fenrerex.vvuser.view.pickers.picker.DateTimePicker;

import java.util.Calendar;
import java.util.Date;

public class TravelUsingActivity extends BaseActivity implements AMapLocationListener, LocationSource, GetEditOrderView
        , ChangePlanTimeView, ChangePlanLocView, ChangePlanEndView, ChangePlanAskView, ChangePlanSendLocView {

    @BindView(R.id.civ_driver_photo)
    CircleImageView civDriverPhoto;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_chepai)
    TextView tvDriverChepai;
    @BindView(R.id.jtv_driver_starttime)
    JustifyTextView jtvDriverStarttime;
    @BindView(R.id.jtv_upcarloc)
    JustifyTextView jtvUpcarloc;
    @BindView(R.id.jtv_typeandway)
    JustifyTextView jtvTypeandway;
    @BindView(R.id.tv_driver_phone)
    ImageView tvDriverPhone;
    @BindView(R.id.iv_note)
    ImageView ivNote;
    @BindView(R.id.cv_order_msg)
    CardView cvOrderMsg;
    @BindView(R.id.cl_main)
    LinearLayout clMain;
    @BindView(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.map)
    MapView map;
    /**
     * The map object is taken from the MapView once, in initView, and configured there.
     */
    private AMap mAMap;
    /**
     * activate() sets this listener and deactivate() clears it. onLocationChanged forwards fixes
     * to the map only while it is set.
     */
    private LocationSource.OnLocationChangedListener mListener;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    /**
     * This starts as an empty TPInfoBean and is replaced by the presenter's result in
     * GetOrderInfoSuccess. Dialing, the order detail screen and every change request read the
     * order id and details from it.
     */
    TPInfoBean nowOrderBean;
    /**
     * This comes from the launching intent. updateExecBeanReceiver can later overwrite its status,
     * and that status drives both the banner text and the banner's click behaviour.
     */
    NowExeOrder nowExeOrder;
    closeActivityReceiver closeActivityReceiver;
    updateExecBeanReceiver updateExecBeanReceiver;
    EditOrderPresenter editOrderPresenter;
    /**
     * Built once in initMenuPopWindow and shown from onViewClicked for status 2 and for any status
     * not handled explicitly.
     */
    PopupWindow bottomMenu;
    /**
     * Both dialogs are created once and reused. Each show call installs a fresh content layout and
     * fresh listeners.
     */
    AlertDialog promptDialog;
    AlertDialog changeDialog;
    ChangePlanPresenter changePlanPresenter;
    /**
     * These fields point into whichever change dialog content was installed last. showChangeDialog
     * reassigns them, and onActivityResult writes picked addresses into etNew and etIpLoc.
     */
    TextView tvOld, tvNew;
    JustifyTextView etOld, etNew;
    JustifyTextView etIpLoc;

    /**
     * Filled by onActivityResult from the location picker, for both request 98 and request 99.
     * Change types 2 and 4 both send these same three values.
     */
    String locOrginLat, locOrginLng, locAddress;//上车地点，经纬度

    /**
     * Stays 0 unless the plan ends, through changeEndSuccess or the close broadcast. onDestroy
     * sends VVUSER_CARD_VIEW_GONE only while it is still 0.
     */
    int isFinish = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_using);
        // Binding must follow setContentView so the views exist when their fields are looked up.
        ButterKnife.bind(this);
        closeActivityReceiver = new closeActivityReceiver();
        updateExecBeanReceiver = new updateExecBeanReceiver();
        // Both receivers are registered here and unregistered in onDestroy, so they live exactly
        // as long as the activity.
        registerReceiver(closeActivityReceiver, new IntentFilter("VVUSER_CLOSE_ACTIVITY"));
        registerReceiver(updateExecBeanReceiver, new IntentFilter("VVUSER_EXEC_UPDATE"));
        // One presenter serves all five change operations. The activity registers itself as each
        // result view, so every request reports back to a change…Success or change…Error method
        // here.
        changePlanPresenter = new ChangePlanPresenter(mContext);
        changePlanPresenter.setChangePlanTimeView(this);
        changePlanPresenter.setChangePlanLocView(this);
        changePlanPresenter.setChangePlanEndView(this);
        changePlanPresenter.setChangePlanAskView(this);
        changePlanPresenter.setChangePlanSendLocView(this);
        // The MapView gets its onCreate before initView calls map.getMap(), following AMap's
        // MapView lifecycle.
        map.onCreate(savedInstanceState);
        initView();
        editOrderPresenter = new EditOrderPresenter(mContext);
        editOrderPresenter.setGetEditOrderView(this);
        nowExeOrder = (NowExeOrder) getIntent().getSerializableExtra("now_order");
        // This placeholder keeps the field non-null until the presenter's result replaces it.
        nowOrderBean = new TPInfoBean();
        // The menu and both dialogs are created before any view can be clicked, because the click
        // handlers use them directly.
        initMenuPopWindow();
        promptDialog = new AlertDialog.Builder(this).create();
        changeDialog = new AlertDialog.Builder(this).create();
        // Without the extra, no details are fetched and the banner keeps the text from the layout.
        if (nowExeOrder != null) {
            Log.i("dd-fuck", nowExeOrder.getId() + "service拿到的id在下一个页面");
            editOrderPresenter.getRenEditOrderInfo(String.valueOf(nowExeOrder.getId()));
            // Status sets the banner: 3 shows "driver has arrived", 4 and 5 share the "plan in
            // use" text, and 2 or any other value shows "driver has departed".
            // updateExecBeanReceiver repeats the same table when the status changes.
            switch (nowExeOrder.getStatus()) {
                case 2:
                    tvOne.setText("司机已出发");
                    tvTwo.setText("点我操作");
                    break;
                case 3:
                    tvOne.setText("司机已到达");
                    tvTwo.setText("点我要求司机等候");
                    break;
                case 4:
                    tvOne.setText("计划正在使用中~~~");
                    tvTwo.setText("点击发送位置与需求");
                    break;
                case 5:
                    tvOne.setText("计划正在使用中~~~");
                    tvTwo.setText("点击发送位置与需求");
                    break;
                default:
                    tvOne.setText("司机已出发");
                    tvTwo.setText("点我操作");
                    break;
            }
        }
    }

    /**
     * Sets up the header, configures the map once and creates a high-accuracy location client with
     * this activity as its listener. activate() builds its own one-shot client only when
     * mLocationClient is null, for example after deactivate() has cleared it.
     */
    public void initView() {
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back header delegates to the onBackClick method inherited from BaseActivity.
                TravelUsingActivity.this.onBackClick(v);
            }
        });
        headTitle.setText("公务出行");
        //初始化地图
        if (mAMap == null) {
            // The null check means the map's UI settings, zoom and location layer are applied only
            // on the first call.
            mAMap = map.getMap();
            //禁用地图的手势旋转
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            //设置缩放级别
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
            mAMap.setTrafficEnabled(false);
            //隐藏缩放控件
            mAMap.getUiSettings().setZoomControlsEnabled(false);
            // setUpMap has to run after mAMap is assigned, because it installs this activity as
            // the map's location source.
            setUpMap();//设置定位的显示
        }
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }


    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Registering as the LocationSource makes the map call activate() and deactivate() on this
        // activity.
        mAMap.setLocationSource(this);// 设置定位监听
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.page_icon_wo));
        // 自定义精度范围的圆形边框颜色  都为0则透明
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //自定义精度范围的圆形边框宽度  0 无宽度
        myLocationStyle.strokeWidth(0);
        // 设置圆形的填充颜色  都为0则透明
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 将自定义的 myLocationStyle 对象添加到地图上
        mAMap.setMyLocationStyle(myLocationStyle);
        // The stroke and fill colours above are fully transparent, so only the custom icon marks
        // the position, with no accuracy circle. Enabling the layer here is what leads the map to
        // call activate().
        mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix is forwarded only while the map has an active listener, and only when its error
        // code is 0. Any other code is just logged with its error info, so the map keeps its last
        // position.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);
            } else {
                //定位失败
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // When the screen closes for any reason other than the plan ending, it broadcasts
        // VVUSER_CARD_VIEW_GONE with isGone=false. When changeEndSuccess ended the plan,
        // VVUSER_CARD_VIEW_DDD was sent instead and this broadcast is skipped.
        if (isFinish == 0) {
            sendBroadcast(new Intent("VVUSER_CARD_VIEW_GONE").putExtra("isGone", false));
        }
        unregisterReceiver(closeActivityReceiver);
        unregisterReceiver(updateExecBeanReceiver);
        // The client can be null here if deactivate() already destroyed it.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        // The MapView is destroyed before super.onDestroy(), following AMap's lifecycle.
        map.onDestroy();
        super.onDestroy();
    }

    /**
     * The map calls this when its location layer turns on. If no client exists, this builds a
     * high-accuracy client that takes a single fix, and starts it at once.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * Stops and destroys the client, then nulls it, so the next activate() builds a fresh one.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * onResume, onSaveInstanceState and onPause each forward to the MapView, so the map follows
     * the activity lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        map.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        map.onPause();
    }

    /**
     * A single handler serves the four views that the binder routes here, and tells them apart by
     * id.
     */
    @OnClick({R.id.tv_driver_phone, R.id.iv_note, R.id.cv_order_msg, R.id.ll_order_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_driver_phone:
                if (nowOrderBean != null) {
                    try {
                        // ACTION_DIAL opens the dialer with the driver's number filled in, without
                        // placing the call. Any exception from reading the number or starting the
                        // activity is caught and printed, so the tap does nothing.
                        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + nowOrderBean.getBean().getDriverInfo().getMobile()));
                        startActivity(call);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.iv_note:
                // The order id is passed under the extra key "ddd".
                startActivity(new Intent(mContext, ChangeNoteActivity.class).putExtra("ddd", nowExeOrder.getId()));
                break;
            case R.id.cv_order_msg:
                startActivity(new Intent(mContext, TravelUsingMsgActivity.class).putExtra("id", String.valueOf(nowOrderBean.getBean().getId())));
                break;
            case R.id.ll_order_status:
                // The banner tap depends on status: 3 opens prompt 5 (ask the driver to wait), 4
                // and 5 open prompt 6 (send location), and 2 or any other value opens the
                // four-option change menu.
                switch (nowExeOrder.getStatus()) {
                    case 2:
                        bottomMenu.showAtLocation(clMain, Gravity.BOTTOM, 0, 0);
                        break;
                    case 3:
                        showPromptDialog(5);
                        break;
                    case 4:
                        showPromptDialog(6);
                        break;
                    case 5:
                        showPromptDialog(6);
                        break;
                    default:
                        bottomMenu.showAtLocation(clMain, Gravity.BOTTOM, 0, 0);
                        break;
                }
                break;
        }

    }

    @Override
    public void GetOrderInfoSuccess(TPInfoBean vo) {
        // The card becomes visible even when vo is null. In that case the card keeps its layout
        // text, and nowOrderBean becomes null.
        cvOrderMsg.setVisibility(View.VISIBLE);
        nowOrderBean = vo;
        if (vo != null) {
            // startTime arrives as a string, is parsed as a long and is formatted by
            // DateUtil.getTime.
            jtvDriverStarttime.setText(DateUtil.getTime(Long.parseLong(vo.getBean().getStartTime())));
            jtvUpcarloc.setText(vo.getBean().getStartAdd());
            StringBuilder builder = new StringBuilder();
            // Route type 0 gives "单程" and any other value gives "往返". Use way 1 gives "配驾" and
            // anything else gives "代驾". For example, routeType 1 with useWay 2 shows "往返/代驾".
            builder.append(vo.getBean().getRouteType().intValue() == 0 ? "单程" : "往返")
                    .append("/")
                    .append(vo.getBean().getUseWay().intValue() == 1 ? "配驾" : "代驾");
            jtvTypeandway.setText(builder);
            //司机信息
            Glide.with(mContext).load(vo.getBean().getDriverInfo().getPhoto()).into(civDriverPhoto);
            // Gender 1 adds the man icon and 2 adds the girl icon to the right of the name. Any
            // other value leaves the name's drawables unchanged.
            tvDriverName.setText(vo.getBean().getDriverInfo().getDname());
            //男生图标
            if (vo.getBean().getDriverInfo().getGender() == 1) {
                tvDriverName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.page_enter_icon_man), null);
            } else if (vo.getBean().getDriverInfo().getGender() == 2) {
                tvDriverName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.page_enter_icon_girl), null);
            }
            tvDriverChepai.setText(vo.getBean().getCarInfo().getLicense());
        }
    }

    @Override
    public void GetOrderInfoError() {
        Toast.makeText(mContext, "订单加载失败，请重试！", Toast.LENGTH_SHORT).show();
    }


    /**
     * 实例化底部菜单
     */
    private void initMenuPopWindow() {
        // Inflated with a null parent, so the popup's size comes from the width and height set
        // below.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.t_u_bottom_menu, null);
        // Each menu item first dismisses the menu, then opens prompt types 1 to 4. These ask about
        // changing time and place, time only, place only, or ending the plan.
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomMenu.dismiss();
                switch (v.getId()) {
                    case R.id.tv_one:
                        showPromptDialog(1);
                        break;
                    case R.id.tv_two:
                        showPromptDialog(2);
                        break;
                    case R.id.tv_three:
                        showPromptDialog(3);
                        break;
                    case R.id.tv_four:
                        showPromptDialog(4);
                        break;
                }
            }
        };
        popView.findViewById(R.id.tv_one).setOnClickListener(clickListener);
        popView.findViewById(R.id.tv_two).setOnClickListener(clickListener);
        popView.findViewById(R.id.tv_three).setOnClickListener(clickListener);
        popView.findViewById(R.id.tv_four).setOnClickListener(clickListener);
        // 创建PopupWindow实例
        bottomMenu = new PopupWindow(getApplicationContext());
        // Full width and content height, so the menu spans the bottom edge when it is shown with
        // Gravity.BOTTOM against clMain.
        bottomMenu.setContentView(popView);
        bottomMenu.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        bottomMenu.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的背景
        bottomMenu.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置弹出窗体动画效果
        bottomMenu.setAnimationStyle(R.style.PopupwindowAnimation);
        //外部不可点击
        bottomMenu.setOutsideTouchable(false);
        // A focusable popup takes key focus while it is shown. The dismiss listener below does
        // nothing.
        bottomMenu.setFocusable(true);
        bottomMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }

    /**
     * Reuses promptDialog for six confirmation types. The type picks the message, and on confirm
     * either starts ChangePlanActivity, opens a change dialog or asks to end the plan.
     */
    public void showPromptDialog(final int type) {
        Window window;
        DisplayMetrics dm = new DisplayMetrics();
        window = promptDialog.getWindow();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The dialog is 75% of the screen width. For example, a 1080 px wide screen gives a width
        // of 810 px.
        int width = dm.widthPixels;//宽度
        //整个界面弹窗宽度
        double dialogWindformWidth = width * 0.75;
        promptDialog.setCancelable(true);
        // Back cancels the dialog, but a touch outside it does not.
        promptDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its window is sized and given the custom layout. Once shown,
        // its window holds the content that setContentView replaces, and the findViewById calls
        // below can find the new views.
        promptDialog.show();
        window.setLayout((int) dialogWindformWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        //数据初始化

        View.OnClickListener clickListener = new View.OnClickListener() {
            // tv_ok only cancels. tv_copy cancels and then acts by type, but only if the order
            // details have loaded.
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_ok:
                        promptDialog.cancel();
                        break;
                    case R.id.tv_copy:
                        promptDialog.cancel();
                        if (nowOrderBean == null || nowOrderBean.getBean() == null) {
                            break;
                        }
                        switch (type) {
                            // Type 1 hands the current start time, start address and order id,
                            // with STATUS 1, to ChangePlanActivity, which edits both time and
                            // place there.
                            case 1:
                                Intent intent = new Intent(mContext, ChangePlanActivity.class);
                                intent.putExtra("S_TIME", nowOrderBean.getBean().getStartTime());
                                intent.putExtra("S_LOC", nowOrderBean.getBean().getStartAdd());
                                intent.putExtra("IDS", String.valueOf(nowOrderBean.getBean().getId()));
                                intent.putExtra("STATUS", 1);
                                Log.i("dd-fuck", String.valueOf(nowOrderBean.getBean().getId()));
                                startActivity(intent);
                                break;
                            // Prompt types map to change dialogs: 2 to 1 (new start time), 3 to 2
                            // (new pickup place), 5 to 3 (ask the driver to wait) and 6 to 4 (send
                            // location).
                            case 2:
                                showChangeDialog(1);
                                break;
                            case 3:
                                showChangeDialog(2);
                                break;
                            case 4:
                                // Ending the plan is requested only for a positive order id. The
                                // result arrives in changeEndSuccess or changeEndError.
                                if (nowOrderBean != null && nowOrderBean.getBean() != null && nowOrderBean.getBean().getId() > 0) {
                                    changePlanPresenter.changePlanEnd(String.valueOf(nowOrderBean.getBean().getId()));
                                }
                                break;
                            case 5:
                                showChangeDialog(3);
                                break;
                            case 6:
                                showChangeDialog(4);
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        };
        // An unknown type leaves the message empty but still shows the dialog.
        String msg = "";
        switch (type) {
            case 1:
                msg = "司机已出发，确认变更您的开始时间与上车地点吗?";
                break;
            case 2:
                msg = "司机已出发，确认变更您的开始时间吗?";
                break;
            case 3:
                msg = "司机已出发，确认变更您的上车地点吗?";
                break;
            case 4:
                msg = "司机已出发，无法取消出行计划，如确定本次计划不使用，请点击结束计划。\n\n供应方可能会计算您的费用，请与订单跟进人联系。";
                break;
            case 5:
                msg = "司机已到达您的上车地点，确认联络司机，要求司机在附近等候吗?";
                break;
            case 6:
                msg = "确认向司机发送您的当前位置，并联络司机您的上车要求吗?";
                break;
        }
        TextView ddd = (TextView) window.findViewById(R.id.tv_msg);
        ddd.setText(msg);
        window.findViewById(R.id.tv_ok).setOnClickListener(clickListener);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText("变更提醒");
        // tv_ok is relabelled "取消" (cancel). tv_copy becomes "确认" (confirm), or "结束计划" (end plan)
        // for type 4.
        TextView tvBtnCancel = (TextView) window.findViewById(R.id.tv_ok);
        tvBtnCancel.setText("取消");

        window.findViewById(R.id.tv_copy).setOnClickListener(clickListener);

        TextView tvBtnCopy = (TextView) window.findViewById(R.id.tv_copy);
        tvBtnCopy.setText("确认");
        if (type == 4) {
            tvBtnCopy.setText("结束计划");
        }
    }


    /**
     * Reuses changeDialog for four edit types: 1 a new start time, 2 a new pickup place, 3 minutes
     * for the driver to wait, and 4 the current location to send. It sizes the dialog like
     * showPromptDialog, then installs the edit layout.
     */
    public void showChangeDialog(final int type) {
        Window window;
        DisplayMetrics dm = new DisplayMetrics();
        window = changeDialog.getWindow();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//宽度
        //整个界面弹窗宽度
        double dialogWindformWidth = width * 0.75;
        changeDialog.setCancelable(true);
        changeDialog.setCanceledOnTouchOutside(false);
        changeDialog.show();
        window.setLayout((int) dialogWindformWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_change_edit);
        window.setGravity(Gravity.CENTER);
        //初始化
        tvOld = (TextView) window.findViewById(R.id.tv_old);
        // These are looked up in the freshly set content on every call, so the class fields always
        // refer to the current dialog's views.
        etOld = (JustifyTextView) window.findViewById(R.id.et_old);
        tvNew = (TextView) window.findViewById(R.id.tv_new);
        etNew = (JustifyTextView) window.findViewById(R.id.et_new);
        etIpLoc = (JustifyTextView) window.findViewById(R.id.et_up_loc);
        // etTime is final so the click and focus listeners below can read and update it.
        final EditText etTime = (EditText) window.findViewById(R.id.et_time);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.et_up_loc:
                        // The pickup field opens the location picker with request 99.
                        // onActivityResult writes the chosen place into etIpLoc.
                        startActivityForResult(new Intent(mContext, MyLocationSelectActivity.class).putExtra("select_type", 0), 99);
                        break;
                    case R.id.et_new:
                        switch (type) {
                            case 1:
                                Calendar calendarSTime = Calendar.getInstance();
                                // The earliest date is that of now plus 30 minutes, and the picker
                                // starts at that date and time. For example, at 23:45 the range
                                // begins on the next day at 00:15.
                                calendarSTime.setTime(new Date(new Date().getTime() + 30 * 60 * 1000));
                                DateTimePicker picker = new DateTimePicker(mContext, 3);
                                // Calendar months count from zero, so 1 is added to get the
                                // picker's month.
                                picker.setDateRangeStart(calendarSTime.get(Calendar.YEAR), calendarSTime.get(Calendar.MONTH) + 1, calendarSTime.get(Calendar.DATE));
                                picker.setDateRangeEnd(2099, 12, 31);
                                picker.setSelectedItem(calendarSTime.get(Calendar.YEAR), calendarSTime.get(Calendar.MONTH) + 1, calendarSTime.get(Calendar.DATE),
                                        calendarSTime.get(Calendar.HOUR_OF_DAY), calendarSTime.get(Calendar.MINUTE));
                                picker.setTimeRangeEnd(23, 59);
                                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                                    @Override
                                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                                        String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                                        // The returned value is checked as a minute count. 0 or
                                        // less is rejected as earlier than now, 720 or more is
                                        // rejected as beyond 12 hours, and anything between fills
                                        // etNew. For example, 719 is accepted and 720 is rejected.
                                        int minutes = DateUtil.getTwoMinutes(time, DateUtil.getStringDate());
                                        LogUtils.d("ApplyForOrderAct", "minutes:" + minutes);
                                        if (minutes <= 0) {
                                            Toast.makeText(mContext, "用车时间不能小于当前时间", Toast.LENGTH_SHORT).show();
                                        } else if (minutes >= 12 * 60) {
                                            Toast.makeText(mContext, "用车时间不能超过当前12小时", Toast.LENGTH_SHORT).show();
                                        } else {
                                            etNew.setText(time);
                                        }
                                    }
                                });
                                picker.show();
                                break;
                            case 2:
                                // Type 2 opens the same picker with request 98, so the result goes
                                // into etNew instead of etIpLoc.
                                startActivityForResult(new Intent(mContext, MyLocationSelectActivity.class).putExtra("select_type", 0), 98);
                                break;
                            default:
                                break;
                        }
                        break;
                    case R.id.tv_cancel:
                        changeDialog.cancel();
                        break;
                    case R.id.tv_confirm:
                        switch (type) {
                            case 1:
                                if (StringUtils.isEmpty(etNew.getText().toString())) {
                                    Toast.makeText(mContext, "时间不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Type 1 sends the time text as shown in etNew, in the
                                    // year-month-day hour:minute form built above.
                                    changePlanPresenter.changePlanJustTime(String.valueOf(nowOrderBean.getBean().getId()), etNew.getText().toString());
                                }
                                break;
                            case 2:
                                if (StringUtils.isEmpty(etNew.getText().toString())) {
                                    Toast.makeText(mContext, "地址不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The empty check looks at etNew, but the request sends
                                    // locAddress and its coordinates. These hold the last place
                                    // returned by the picker, from either request code.
                                    changePlanPresenter.changePlanJustLoc(String.valueOf(nowOrderBean.getBean().getId()), locAddress, locOrginLat, locOrginLng);
                                }
                                break;
                            case 3:
                                // Type 3 requires a non-empty wait time of at least 1 minute. The
                                // value is sent as an int together with the order id.
                                if (StringUtils.isEmpty(etTime.getText().toString())) {
                                    Toast.makeText(mContext, "时间不能为空", Toast.LENGTH_SHORT).show();
                                } else if (Integer.valueOf(etTime.getText().toString()) < 1) {
                                    Toast.makeText(mContext, "要求时间不能小于1分钟", Toast.LENGTH_SHORT).show();
                                } else {
                                    changePlanPresenter.changePlanAskWait(nowOrderBean.getBean().getId(), Integer.valueOf(etTime.getText().toString()));
                                }
                                break;
                            case 4:
                                if (StringUtils.isEmpty(etIpLoc.getText().toString())) {
                                    Toast.makeText(mContext, "地址不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Type 4 checks etIpLoc and sends the same shared location
                                    // fields as type 2.
                                    changePlanPresenter.changePlanSendLoc(String.valueOf(nowOrderBean.getBean().getId()), locAddress, locOrginLat, locOrginLng);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case R.id.btn_time_jia:
                        try {
                            // Adds one minute, capped at 99. For example, 99 becomes 100 and is
                            // reset to 99. Non-numeric text throws NumberFormatException, which is
                            // caught and leaves the text unchanged.
                            etTime.setText(String.valueOf(Integer.valueOf(etTime.getText().toString()) + 1));
                            etTime.setSelection(etTime.getText().toString().length());
                            if (Integer.valueOf(etTime.getText().toString()) > 99) {
                                etTime.setText(String.valueOf(99));
                                etTime.setSelection(etTime.getText().toString().length());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.btn_time_jian:
                        try {
                            // Subtracts one minute, with a floor of 1. For example, 1 becomes 0
                            // and is reset to 1. The cursor is moved to the end after each change.
                            etTime.setText(String.valueOf(Integer.valueOf(etTime.getText().toString()) - 1));
                            etTime.setSelection(etTime.getText().toString().length());
                            if (Integer.valueOf(etTime.getText().toString()) < 1) {
                                etTime.setText(String.valueOf(1));
                                etTime.setSelection(etTime.getText().toString().length());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };
        // When the field gains focus, the cursor moves to the end, so typing appends to the
        // current value.
        etTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etTime.setSelection(etTime.length());
                }
            }
        });
        // The type chooses the visible section: ll_loc_and_time for types 1 and 2, ll_time for
        // type 3 and ll_loc for type 4.
        switch (type) {
            case 1:
                TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
                tvTitle.setText("变更开始时间");
                window.findViewById(R.id.ll_loc_and_time).setVisibility(View.VISIBLE);
                window.findViewById(R.id.ll_time).setVisibility(View.GONE);
                window.findViewById(R.id.ll_loc).setVisibility(View.GONE);
                tvOld.setText("原开始时间：");
                etOld.setText(DateUtil.getTime(Long.parseLong(nowOrderBean.getBean().getStartTime())));
                tvNew.setText("新开始时间：");
                etNew.setText("");
                break;
            case 2:
                TextView tvTitle2 = (TextView) window.findViewById(R.id.tv_title);
                tvTitle2.setText("变更上车地点");
                window.findViewById(R.id.ll_loc_and_time).setVisibility(View.VISIBLE);
                window.findViewById(R.id.ll_time).setVisibility(View.GONE);
                window.findViewById(R.id.ll_loc).setVisibility(View.GONE);
                tvOld.setText("原上车地点：");
                etOld.setText(nowOrderBean.getBean().getStartAdd());
                tvNew.setText("新上车地点：");
                etNew.setText("");
                break;
            case 3:
                // An AlertDialog window can carry FLAG_ALT_FOCUSABLE_IM, which keeps the soft
                // keyboard from appearing. Clearing it lets the user type into etTime for type 3,
                // and is also done for type 4.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                TextView tvTitle3 = (TextView) window.findViewById(R.id.tv_title);
                tvTitle3.setText("要求司机等候");
                window.findViewById(R.id.ll_loc_and_time).setVisibility(View.GONE);
                window.findViewById(R.id.ll_time).setVisibility(View.VISIBLE);
                window.findViewById(R.id.ll_loc).setVisibility(View.GONE);
                break;
            case 4:
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                TextView tvTitle4 = (TextView) window.findViewById(R.id.tv_title);
                tvTitle4.setText("要求上车");
                window.findViewById(R.id.ll_loc_and_time).setVisibility(View.GONE);
                window.findViewById(R.id.ll_time).setVisibility(View.GONE);
                window.findViewById(R.id.ll_loc).setVisibility(View.VISIBLE);
                break;
        }

        // The listeners are attached after the layout is installed. etNew and etIpLoc act as tap
        // targets that open a picker rather than accepting typed text.
        window.findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        window.findViewById(R.id.tv_confirm).setOnClickListener(clickListener);
        window.findViewById(R.id.btn_time_jia).setOnClickListener(clickListener);
        window.findViewById(R.id.btn_time_jian).setOnClickListener(clickListener);
        etNew.setOnClickListener(clickListener);
        etIpLoc.setOnClickListener(clickListener);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing. Requests 98 and 99 both overwrite the same three
        // location fields and differ only in which view shows the name.
        if (resultCode == RESULT_OK) {
            String backSt = "";
            switch (requestCode) {
                case 99://上车地点
                    backSt = data.getStringExtra("locationName");
                    locAddress = data.getStringExtra("locationName");
                    locOrginLat = data.getStringExtra("locationLat");
                    locOrginLng = data.getStringExtra("locationLng");
                    etIpLoc.setText(backSt);
                    break;
                case 98://新上车地点
                    backSt = data.getStringExtra("locationName");
                    locAddress = data.getStringExtra("locationName");
                    locOrginLat = data.getStringExtra("locationLat");
                    locOrginLng = data.getStringExtra("locationLng");
                    etNew.setText(backSt);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Success for time, place, wait or location closes the change dialog and shows a toast. The
     * matching error only shows a toast, so the dialog stays open for another try.
     */
    @Override
    public void changeTimeSuccess() {
        changeDialog.cancel();
        Toast.makeText(mContext, "开始时间变更成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeTimeError() {
        Toast.makeText(mContext, "开始时间变更失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeLocSuccess() {
        changeDialog.cancel();
        Toast.makeText(mContext, "上车地点变更成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeLocError() {
        Toast.makeText(mContext, "上车地点变更失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * isFinish is set before finish(), so onDestroy skips the card-gone broadcast after
     * VVUSER_CARD_VIEW_DDD has been sent.
     */
    @Override
    public void changeEndSuccess() {
        sendBroadcast(new Intent("VVUSER_CARD_VIEW_DDD"));
        isFinish = 1;
        Toast.makeText(mContext, "任务已成功结束！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void changeEndError() {
        Toast.makeText(mContext, "结束任务失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeAskSuccess() {
        changeDialog.cancel();
        Toast.makeText(mContext, "要求已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeAskError() {
        Toast.makeText(mContext, "要求发送失败！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeSendLocSuccess() {
        changeDialog.cancel();
        Toast.makeText(mContext, "地址发送成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeSendLocError() {
        Toast.makeText(mContext, "地址发送失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the VVUSER_CLOSE_ACTIVITY broadcast registered in onCreate. It marks the plan as
     * finished, so onDestroy stays quiet, then closes the screen.
     */
    public class closeActivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            isFinish = 1;
            Toast.makeText(mContext, "任务已结束", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Handles VVUSER_EXEC_UPDATE. It writes the new status into nowExeOrder, so later banner taps
     * follow it, and redraws the banner with the same table as onCreate.
     */
    public class updateExecBeanReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing STATUS extra gives -1, which falls through to the "driver has departed"
            // default.
            nowExeOrder.setStatus(intent.getIntExtra("STATUS", -1));
            switch (nowExeOrder.getStatus()) {
                case 2:
                    tvOne.setText("司机已出发");
                    tvTwo.setText("点我操作");
                    break;
                case 3:
                    tvOne.setText("司机已到达");
                    tvTwo.setText("点我要求司机等候");
                    break;
                case 4:
                    tvOne.setText("计划正在使用中~~~");
                    tvTwo.setText("点击发送位置与需求");
                    break;
                case 5:
                    tvOne.setText("计划正在使用中~~~");
                    tvTwo.setText("点击发送位置与需求");
                    break;
                default:
                    tvOne.setText("司机已出发");
                    tvTwo.setText("点我操作");
                    break;
            }
            Toast.makeText(mContext, "任务状态已变更，请注意！", Toast.LENGTH_SHORT).show();
        }
    }

}
