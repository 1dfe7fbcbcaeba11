/*
 * Shows a map of charging options near the user's position and lets the user pick one and navigate
 * there. One location fix, taken while the map's location layer is active, sets city and
 * latLonPoint. A category tap then either asks the presenter for stations around that point or
 * runs a keyword POI search within 2000 m. Either result clears the old markers except the first
 * on screen, adds one marker per result, fits the camera and, after a delay, refreshes
 * listMarkers. Marker clicks, pages of the horizontal station strip and the detail panel are kept
 * in step through cruPosition, cruSelectPosition and select_state, where page i matches
 * listMarkers entry i+1.
 */
package com.fenrerex.vvuser.nearby;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenrerex.vvuser.BasicNaviActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.StatusBarUtils;
import com.fenrerex.vvuser.utils.SysInfo;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.widget.MyGridView;
import com.fenrerex.vvuser.widget.PagingScrollHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 车主版:寻找附近新能源汽车充电站点
*/
public class DriverSearchNeighborhoodActivity extends BasicNaviActivity implements
        ///////////////////////////////////////地图接口///////////////////////////////////////
        LocationSource, AMapLocationListener,PoiSearch.OnPoiSearchListener,
        AMap.OnMarkerClickListener, MyInfoWindow.OnGoGaodeInterface,
        DriverNearbySiteAdapter.OnSiteCallBack, IDriverVVZLStationView, PagingScrollHelper.onPageChangeListener,
        SiteDeatilInfoAdapter.OnVVZLSiteDetailCallback {

    /**
     * These fields are filled by the generated view binder during ButterKnife.bind and are null
     * before that call.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.head_back)
    LinearLayout mHeadBack;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.site_recycleView)
    RecyclerView mSiteRecycleView;
    @BindView(R.id.root_view)
    LinearLayout mRootView;
    @BindView(R.id.tv_nearbysite_name)
    TextView mTvNearbysiteName;
    @BindView(R.id.tv_zlkc_free_num)
    TextView mTvZlkcFreeNum;
    @BindView(R.id.tv_zlkc_all_num)
    TextView mTvZlkcAllNum;
    @BindView(R.id.tv_jlkc_free_num)
    TextView mTvJlkcFreeNum;
    @BindView(R.id.tv_jlkc_all_num)
    TextView mTvJlkcAllNum;
    @BindView(R.id.label_gridview)
    MyGridView mLabelGridview;
    @BindView(R.id.tv_fee_state)
    TextView mTvFeeState;
    @BindView(R.id.linear_dispaly_fee_stand)
    LinearLayout mLinearDispalyFeeStand;
    @BindView(R.id.fee_list)
    ListView mFeeList;
    @BindView(R.id.tv_business_time)
    TextView mTvBusinessTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.linear_fee_area)
    LinearLayout mLinearFeeArea;
    @BindView(R.id.tv_start_charge)
    Button mTvStartCharge;
    @BindView(R.id.linear_navi)
    LinearLayout mLinearNavi;
    @BindView(R.id.tv_kilo)
    TextView mTvKilo;
    @BindView(R.id.tv_down)
    LinearLayout mTvDown;
    @BindView(R.id.rl_site_detail_info)
    RelativeLayout mRlSiteDetailInfo;

    private DriverNearbySiteAdapter mDriverNearbySiteAdapter;
    private LinearLayoutManager siteLinearLayoutManager;
    /**
     * Drives paged scrolling of mSiteRecycleView and reports page changes back through
     * onPageChange.
     */
    private PagingScrollHelper scrollHelper = new PagingScrollHelper();
    private int currentPage;//设置当前第0页
    private PoiSearch.Query query;
    /**
     * Set from the first successful location fix and later updated in place. The POI search bound,
     * distance display and station search all read it, so they can only run after a fix.
     */
    private LatLonPoint latLonPoint;
    private PoiSearch poiSearch;
    private SiteDeatilInfoAdapter mSiteDeatilInfoAdapter;

    private MyLocationStyle myLocationStyle;
    private UiSettings mUiSettings;
    private AMap mMap = null;
    private LocationSource.OnLocationChangedListener mListener = null;
    private String city;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Results of the last keyword search, replaced on each successful onPoiSearched.
     */
    private ArrayList<PoiItem> poiItems;
    /**
     * 0 until the user picks a category, 1 after the station search is chosen and 2 after a
     * keyword search. It decides the selected marker icon and whether a marker click shows an info
     * window or scrolls the strip.
     */
    private int select_state;//marker类型点击
    private int cruPosition;//当前滚动长廊点击的位置
    /**
     * Snapshot of the markers on screen; index 0 is never restyled or removed by the loops here,
     * and result markers start at index 1.
     */
    List<Marker> listMarkers = new ArrayList<Marker>();
    /**
     * Index in listMarkers of the last clicked marker, or 0 when the click matched no result
     * marker.
     */
    private int cruSelectPosition;//选择点击的Marker索引


    /**
     * Runs on the main thread. A what of 0 replaces listMarkers with the markers currently on
     * screen; callers post it 500 ms after moving the camera.
     */
    private Handler handler=new Handler(){
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                listMarkers.clear();
                listMarkers=mMap.getMapScreenMarkers();
            }
        };
    };

    /**
     * Info-window adapter for markers; its onGoGaode callback comes back to this activity.
     */
    private MyInfoWindow myInfoWindow;

    ///////////////////////////////////////路况///////////////////////////////////////
    private AMapNaviViewOptions options;

    @Override
    public void onMapTypeChanged(int mapTypeCode) {

    }

    @Override
    public void onNaviViewShowMode(int showMode) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind, because binding looks the views up in the
        // content view.
        setContentView(R.layout.activity_nearby_search);
        //设置状态栏颜色
        StatusBarUtils.setWindowStatusBarColor(DriverSearchNeighborhoodActivity.this, R.color.title_bg);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate, since it uses mAMapNaviView and mContext, which this
        // class does not declare.
        init();
    }

    private void init() {
        // The presenter reports back through this activity's onSearchVVZLStationSuccess callback.
        mDriverVVZLStationPresenter = new DriverVVZLStationPresenter(mContext);
        mDriverVVZLStationPresenter.setIDriverVVZLStationView(this);
        options = mAMapNaviView.getViewOptions();
        mAMapNaviView.setViewOptions(options);
        // The navi view's own panels are hidden so that only the map shows here; setNaviVisible
        // applies its options again on each resume.
        options.setLayoutVisible(false);

        ///////////////////////////////////////地图接口///////////////////////////////////////
        if (mMap == null) {
            // Getting the map from the navi view means markers, camera and location layer all live
            // in that one view.
            mMap = mAMapNaviView.getMap();
            mUiSettings = mMap.getUiSettings();
        }
        mUiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置
        mUiSettings.setTiltGesturesEnabled(false);//禁止手动3D
        mMap.setOnMarkerClickListener(this);//设置点标记监听
        myInfoWindow = new MyInfoWindow(mContext);//初始化popwindow气泡
        myInfoWindow.setOnGoGaodeInterface(this);
        mMap.setInfoWindowAdapter(myInfoWindow);//设置点击窗口
        ///////////////////////////////////////地图接口///////////////////////////////////////


        ///////////////////////////////////////搜索充电接口///////////////////////////////////////
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // The top strip of category buttons scrolls horizontally; a tap comes back through
        // onSiteCallBackSuccess.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(manager);
        mDriverNearbySiteAdapter = new DriverNearbySiteAdapter(mContext);
        mDriverNearbySiteAdapter.setOnSiteCallBack(this);
        mRecycleView.setAdapter(mDriverNearbySiteAdapter);
        //////////////////////////////////////控制长廊recycleView 滑动/////////////////////////////////////
        siteLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mSiteRecycleView.setLayoutManager(siteLinearLayoutManager);
        // The helper must be attached to the RecyclerView before the initial scroll and the
        // listener are set.
        scrollHelper.setUpRecycleView(mSiteRecycleView);
        scrollHelper.scrollToPosition(cruPosition);
        scrollHelper.setOnPageChangeListener(this);
        mSiteRecycleView.setHorizontalScrollBarEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume because onPause deactivates location, so the location layer has to
        // be set up again each time.
        initState();
    }

    private void initState() {
        ///////////////////////////////////隐藏工具栏或操作面板,只显示地图窗口//////////////
        setNaviVisible(false);
        ///////////////////////////////////地图相关设置//////////////
        showLocationStyle();
        // With a location source set and the location layer enabled, the map calls activate, which
        // starts a single location fix.
        mMap.setLocationSource(this);//设置定位监听
        mMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
        mMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式
        mMap.setMyLocationType(1);

    }

    /**
     * 搜索地点
     * @param search_title
     */
    private void processSearch(String search_title) {
        // Each new keyword search starts from page 0 with at most 10 results per page, limited to
        // the located city.
        currentPage = 0;
        query = new PoiSearch.Query(search_title, "", city);
        Log.i("搜索结果", "城市:" + city + "," + search_title);
        query.setPageSize(10);//设置每页最多返回多少条poiitem查询步长
        query.setPageNum(currentPage);//设置查第一页
        poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(this);
        // The search is limited to a 2000 m radius around latLonPoint. A search started before the
        // first fix would pass a null centre, which onSiteCallBackSuccess prevents.
        poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 2000));//以当前定位为范围
        listMarkers = mMap.getMapScreenMarkers();
        if (listMarkers != null && listMarkers.size() > 0) {
            for (int i = 0; i < listMarkers.size(); i++) {
                // Every on-screen marker except the first is removed, so that only the new results
                // sit next to it.
                if (i != 0) {
                    listMarkers.get(i).remove();//移除地图当前界面所有marker点
                }
            }
        }
        // The search is asynchronous, and its results arrive in onPoiSearched.
        poiSearch.searchPOIAsyn();//开始搜索检索
    }


    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
        // Location is stopped on pause; onResume turns it back on through initState.
        deactivate();
    }

    /**
     * Same handler for all five clickable views; the binder routes each click here and the view id
     * picks the action.
     */
    @OnClick({R.id.head_back, R.id.tv_start_charge, R.id.linear_navi, R.id.linear_search, R.id.tv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;

            case R.id.tv_down:
                // Collapses the detail panel back to the station strip.
                mRlSiteDetailInfo.setVisibility(View.GONE);
                mSiteRecycleView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_start_charge:
                 startZLApp();
                break;

            case R.id.linear_navi:
                // Uses the detail data stored by onVVZLSiteDetailInfoSuccess; the navigate button
                // sits in the detail panel, which is shown only after that data arrives.
                showNaviRoute(cruVVZLSiteStationDetailInfoData.name,cruVVZLSiteStationDetailInfoData.lat, cruVVZLSiteStationDetailInfoData.lng );
                break;
            case R.id.linear_search:
                startActivity(new Intent(mContext, DriverSearchNearbySiteActivity.class));
                break;
        }
    }

    // 导航路线选择
    private void showNaviRoute(final String dname, final double latitude, final double longitude) {
        // The popup returns a route choice as a code. Code 0 opens the library's own route page
        // and always closes this screen. Code 1 hands off to one external map helper and code 2 to
        // the other; each closes this screen only when the helper returns true.
        new NaviRoutePopup(mContext, new NaviRoutePopup.OnCallback() {
            @Override
            public void onCallBack(int routeCode) {
                if (routeCode == 0) {
                    AmapNaviParams params = new AmapNaviParams(null, null,
                            new Poi(dname, new LatLng(latitude, longitude), ""),
                            AmapNaviType.DRIVER);
                    AmapNaviPage.getInstance().showRouteActivity(mContext, params, null);
                    finish();
                } else if (1 == routeCode) {
                    if (startNaviGaoDe(dname, latitude, longitude)) {
                        finish();
                    }
                } else if (2 == routeCode) {
                    if (startBaiduView(dname, latitude, longitude)) {
                        finish();
                    }
                }
            }
        }).showAtLocation(mRootView, Gravity.CENTER, 0, 0);
    }

    ///////////////////////////////////////地图接口///////////////////////////////////////

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are ignored while no listener is attached, that is before activate or after
        // deactivate.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                city = aMapLocation.getCity();
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                // The point object is created once and then updated in place, so any holder of
                // this reference sees the newest position.
                if (latLonPoint == null) {
                    latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                } else {
                    latLonPoint.setLatitude(aMapLocation.getLatitude());
                    latLonPoint.setLongitude(aMapLocation.getLongitude());
                }
            } else {
                LogUtils.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": "
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * The client is created only when none exists. After deactivate has set it to null, the next
     * activate builds a fresh client.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);

            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setOnceLocation(true);
            // High-accuracy, one-time mode with reverse geocoding, so each activation gives a
            // single fix that includes the city name.
            mLocationOption.setNeedAddress(true);//开启逆地理编码，获取详细地址信息
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Setting the client to null lets the next activate create and start a new one.
        mlocationClient = null;
    }

    /**
     * 设置定位蓝点样式
     */
    private void showLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        // A colour of 0 makes the accuracy circle's fill and border fully transparent, so only the
        // custom icon shows.
        myLocationStyle.radiusFillColor(0);//设置定位蓝点精度范围圆形填充颜色
        myLocationStyle.strokeColor(0);//设置定位蓝点精度范围圆形边框颜色
        BitmapDescriptor myIcon = BitmapDescriptorFactory.fromResource(R.mipmap.page_icon_me);
        //设置自定义定位蓝点图标
        myLocationStyle.myLocationIcon(myIcon);
        mMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 is the search success code. On any other code the panels stay as they were, an
        // error is shown and listMarkers is taken again from the markers now on screen.
        if (rCode == 1000) {
            // Both panels are hidden before the new markers are added. A search with no results
            // leaves them hidden and the camera where it was.
            mRlSiteDetailInfo.setVisibility(View.GONE);
            mSiteRecycleView.setVisibility(View.GONE);
            poiItems = result.getPois();
            Log.i("搜索结果", "搜索结果:" + poiItems.size());
            if (poiItems.size()>0) {
                //构建marker添加到地图
                LatLngBounds.Builder builder= new LatLngBounds.Builder();
                for (int x = 0; x < poiItems.size(); x++) {
                    PoiItem poi_item = poiItems.get(x);
                    LatLng latLng = new LatLng(poi_item.getLatLonPoint().getLatitude(), poi_item.getLatLonPoint().getLongitude());
                    mMap.addMarker(new MarkerOptions().position(latLng).
                            icon(BitmapDescriptorFactory.fromResource(R.mipmap.page_icon_zb_wxz_small)).
                            title(poi_item.getTitle()).snippet(poi_item.getSnippet() + "," + poi_item.getTel()));
                    // Each position is added to the bounds builder, so after the loop the camera
                    // fits every result with 200 px padding.
                    builder.include(new MarkerOptions().position(latLng).getPosition());
                }
                //根据搜索到的经纬度去改变地图比例
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("data", (Serializable)mMap.getMapScreenMarkers());
            Message msg = new Message();
            msg.what = 0;
            msg.setData(bundle);
            // The 500 ms delay lets the camera move finish before the handler reads the markers on
            // screen again.
            handler.sendMessageDelayed(msg, 500);

        } else {
            ToastUtils.show("搜索失败,请稍后重试");
            listMarkers = mMap.getMapScreenMarkers();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * 点击marker点事件
     *
     * @param marker
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Keyword results (state 2) show the info window. Station markers (state 1) instead scroll
        // the strip below.
        if(select_state!=1){
            myInfoWindow.getInfoWindow(marker);
            marker.showInfoWindow();
        }
        // Reset before the search, so a marker that matches no entry past index 0 leaves it at 0.
        cruSelectPosition = 0;
        for (int x = 0; x < listMarkers.size(); x++) {
            // Every result marker is set back to the small icon, and the clicked one then gets its
            // selected icon from changeMarkerIcon.
            if (x != 0) {
                if (listMarkers.get(x).equals(marker)) {
                    cruSelectPosition = x;
                }
                listMarkers.get(x).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.page_icon_zb_wxz_small));
            }
        }
        changeMarkerIcon(marker, select_state);

        if (select_state == 1) {
            // Marker x corresponds to strip page x-1. For example, clicking listMarkers entry 3
            // gives cruSelectPosition 3 and scrolls the strip to item 2.
            cruPosition = cruSelectPosition - 1;
            moveToPosition(siteLinearLayoutManager, cruPosition);
            mSiteRecycleView.setVisibility(View.VISIBLE);
            mRlSiteDetailInfo.setVisibility(View.GONE);
        }
        // Returning false leaves the map's default marker-click handling in place after this
        // method runs.
        return false;
    }

    //改变marker图标
    private void changeMarkerIcon(Marker marker, int select_state) {
        // Recycles the bitmap of the marker's current icon before setting the new one. State 1
        // gets the large station icon, and any other state gets the location-style icon.
        marker.getOptions().getIcon().getBitmap().recycle();
        if (1==select_state) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.page_icon_zb_wxz_big));
        } else {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.page_icon_locati));
        }
    }

    /**
     * 使得点击myInfoWindow 跳转到高德地图页面查看
     */
    @Override
    public void onGoGaode(String title, LatLng latLng) {
        // Info-window taps go through the same route-choice popup as the navigate button.
        showNaviRoute(title, latLng.latitude, latLng.longitude);
    }

    //跳转到高德地图
    public void startGaoDeView(String name, double latitude, double longitude) {
        // The POI name is URI-encoded, so spaces or other reserved characters in it do not break
        // the query string.
        if (SysInfo.isAmapInstalled(this)) {
            Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=VVUser&poiname=" + Uri.encode(name) + "&lat=" + latitude + "&lon=" + longitude + "&dev=0");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        } else {
            ToastUtils.show("您尚未安装高德地图或地图版本过低");
        }
    }

    //跳转到充电运营app
    public void startZLApp() {
        // When the charging app is installed, its launch activity is started directly with a type
        // extra. Otherwise a download link is opened with a view intent.
        if (SysInfo.isZLAppInstalled(this)) {
            ComponentName componentName = new
                    ComponentName("com.primeunion.primeunioncharge", "com.zl.newenergy.ui.activity.SplashActivity");
            Intent intent = new Intent();
            intent.setComponent(componentName);
            //传值
            intent.putExtra("type", "110");
            // NEW_TASK starts the other app in its own task rather than in this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Uri uri = Uri.parse("https://charge.zhiliangroup.com/download/APP/apk/primeunioncharge.apk");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////

    // 路况选项设置
    private void setNaviVisible(boolean isShow) {
        // Hiding the view also stops any navigation that is running, so the screen goes back to a
        // plain map.
        if (!isShow) {
            mAMapNavi.stopNavi();
        }
        // Lane info stays off in both modes. The other options follow isShow, and setViewOptions
        // at the end applies them all.
        options.setLaneInfoShow(false);// 设置车道信息是否显示
        options.setTrafficBarEnabled(isShow);// 设置路况光柱条是否显示
        options.setLayoutVisible(isShow); // 设置比例尺,工具栏,放大,缩小按钮是否显示
        options.setAutoLockCar(isShow); // 设置自动锁车是否生效
        options.setScreenAlwaysBright(isShow);// 设置屏幕是否常亮
        if (null != mAMapNaviView) {
            // 设置路线是否显示
            mAMapNaviView.setRouteOverlayVisible(isShow);
        }
        mAMapNaviView.setCarOverlayVisible(isShow);// 设置导航界面车标显示
        mAMapNaviView.setTrafficLightsVisible(isShow);// 设置导航放大界面红绿灯显示
        mAMapNaviView.setViewOptions(options); // 设置导航界面UI是否显示。
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData arg0) {

    }


    //搜索场站接口调用成功回调
    @Override
    public void onSearchVVZLStationSuccess(VVZLSiteStationData mVVZLSiteStationData) {
        mRlSiteDetailInfo.setVisibility(View.GONE);
        mSiteRecycleView.setVisibility(View.VISIBLE);
        // Derived from the last marker click; when no marker was clicked cruSelectPosition is 0,
        // so this gives -1.
        cruPosition = cruSelectPosition - 1;
        listMarkers = mMap.getMapScreenMarkers();
        // Clears the earlier results except the first on-screen marker before adding the new
        // station markers.
        if (listMarkers != null && listMarkers.size() > 0) {
            for (int i = 0; i < listMarkers.size(); i++) {
                if (i != 0) {
                    listMarkers.get(i).remove();//移除地图当前界面所有marker点
                }
            }
        }
        cruVVZLSiteStationData = mVVZLSiteStationData;
        // Markers are added in pageList order. The page-to-marker mapping in onPageChange and
        // onMarkerClick relies on marker x+1 being station x.
        if (cruVVZLSiteStationData.pageList.size() > 0) {
            //构建marker添加到地图
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int x = 0; x < cruVVZLSiteStationData.pageList.size(); x++) {
                VVZLSiteStationData.PageListBean poi_item = cruVVZLSiteStationData.pageList.get(x);
                LatLng latLng =new LatLng(poi_item.lat,
                        poi_item.lng);
                mMap.addMarker(new MarkerOptions().position(latLng).
                        icon(BitmapDescriptorFactory.fromResource(R.mipmap.page_icon_zb_wxz_small)).
                        title(poi_item.name).snippet(poi_item.address + "," + poi_item.tel));
                builder.include(new MarkerOptions().position(latLng).getPosition());
            }
            //根据搜索到的经纬度去改变地图比例
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable)mMap.getMapScreenMarkers());
        Message msg = new Message();
        msg.what = 0;
        msg.setData(bundle);
        // Same delayed refresh as after a keyword search, so listMarkers includes the newly added
        // station markers.
        handler.sendMessageDelayed(msg, 500);

        // The strip adapter receives the station list and the user's point, and reports detail and
        // navigation requests back through this activity.
        mSiteDeatilInfoAdapter = new SiteDeatilInfoAdapter(mContext, cruVVZLSiteStationData.pageList, latLonPoint);
        mSiteDeatilInfoAdapter.setOnVVZLSiteDetailCallback(this);
        mSiteRecycleView.setAdapter(mSiteDeatilInfoAdapter);
        // Posted so that the page count is read after the RecyclerView has laid out the new
        // adapter.
        mSiteRecycleView.post(new Runnable() {
            @Override
            public void run() {
                Log.i("页数", "共" + scrollHelper.getPageCount() + "页");
            }
        });
    }

    //当长廊listview位置发生变化时回调
    @Override
    public void onPageChange(int index) {
        // Scrolling the strip closes any open detail panel and shows the strip again.
        mRlSiteDetailInfo.setVisibility(View.GONE);
        mSiteRecycleView.setVisibility(View.VISIBLE);
        cruPosition = index;
        if (listMarkers != null && listMarkers.size() > 0) {
            for (int x = 0; x < listMarkers.size(); x++) {
                if (x != 0) {
                    listMarkers.get(x).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.page_icon_zb_wxz_small));
                }
            }
            // Page index maps to marker index plus one. For example, with 4 markers (0 to 3), page
            // 2 highlights marker 3, while page 3 would need marker 4 and so is skipped.
            if (cruPosition + 1 < listMarkers.size()) {
                Marker markerx = listMarkers.get(cruPosition + 1);
                changeMarkerIcon(markerx, select_state);
            }
        }
        moveToPosition(siteLinearLayoutManager, cruPosition);

    }

    /**
     * Static helper shared by marker clicks and page changes to bring item n of the strip into
     * view.
     */
    public static void moveToPosition(LinearLayoutManager linearLayoutManager, int n) {
        Log.i("位置","position:"+n);
        // 滚动到指定位置
        linearLayoutManager.scrollToPositionWithOffset(n, 0);
        // scrollToPositionWithOffset with an offset of 0 aligns item n with the start of the list.
        linearLayoutManager.setStackFromEnd(true);
    }

    //点击每个站点获取站点详细信息调用成功回调

    private VVZLSiteStationDetailInfoData cruVVZLSiteStationDetailInfoData;

    @Override
    public void onVVZLSiteDetailInfoSuccess(VVZLSiteStationDetailInfoData mVVZLSiteStationDetailInfoData) {
        // Stored so that the navigate button in the detail panel can send the route popup to this
        // station.
        cruVVZLSiteStationDetailInfoData = mVVZLSiteStationDetailInfoData;
        mRlSiteDetailInfo.setVisibility(View.VISIBLE);
        mSiteRecycleView.setVisibility(View.GONE);
        mTvNearbysiteName.setText(mVVZLSiteStationDetailInfoData.name);
        // The label is a 2-character prefix, the count and a 1-character suffix. The span runs
        // from index 2 to length-1 and colours only the count; with 5 free chargers the text has 4
        // characters and just index 2 is coloured.
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder("空闲" + mVVZLSiteStationDetailInfoData.availableFastChargers + "个");
        mSpannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_color)), 2, mSpannableStringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvZlkcFreeNum.setText(mSpannableStringBuilder);
        mTvZlkcAllNum.setText("共" + mVVZLSiteStationDetailInfoData.fastChargers + "个");
        SpannableStringBuilder mSpannableStringBuilder1 = new SpannableStringBuilder("空闲" + mVVZLSiteStationDetailInfoData.availableSlowChargers + "个");
        mSpannableStringBuilder1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_color)), 2, mSpannableStringBuilder1.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvJlkcFreeNum.setText(mSpannableStringBuilder1);
        mTvJlkcAllNum.setText("共" + mVVZLSiteStationDetailInfoData.slowChargers + "个");
        // The distance is measured from the user's last fix, so this needs latLonPoint, which the
        // search flow only allows once a fix exists.
        LatLng latLng1=new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        LatLng latLng2=new LatLng( mVVZLSiteStationDetailInfoData.lat, mVVZLSiteStationDetailInfoData.lng);
        // The line distance comes in metres and is divided by 1000 to give km, then rounded
        // half-up to 2 decimals. For example, 1234.5 m gives 1.2345 km, shown as 1.23.
        BigDecimal kilo=new BigDecimal(AMapUtils.calculateLineDistance(latLng1,latLng2)/1000);
        mTvKilo.setText("距离"+kilo.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()+"km");

        VVZLFeeAdapter mVVZLFeeAdapter = new VVZLFeeAdapter(mContext, mVVZLSiteStationDetailInfoData.feePrice);
        // A new fee adapter is built for each detail response, so the list always shows this
        // station's fee entries.
        mFeeList.setAdapter(mVVZLFeeAdapter);
    }


    @Override
    public void onVVZLNavi(VVZLSiteStationData.PageListBean mPageListBean) {
         // Navigation started from a strip item uses that item's name and coordinates directly,
         // with no detail lookup.
         showNaviRoute(mPageListBean.name,mPageListBean.lat, mPageListBean.lng );
    }

    //当填充点击的按钮时回调
    @Override
    public void onSiteCallBackSuccess(String site_type) {
        // Both kinds of search are centred on latLonPoint, so before the first fix the tap is
        // refused with a message.
        if (latLonPoint == null) {
            ToastUtils.show("正在定位,请稍后再试");
            return;
        }
        // One fixed label starts the station search through the presenter with the user's
        // coordinates. Any other label is used as a POI search keyword.
        if (site_type.equals("充电站")) {
            select_state = 1;
            BodyPointParam mBodyPointParam = new BodyPointParam();
            mBodyPointParam.lat=latLonPoint.getLatitude();
            mBodyPointParam.lng=latLonPoint.getLongitude();
            mDriverVVZLStationPresenter.searchVVZLstation(mBodyPointParam);
        } else {
            select_state = 2;
            processSearch(site_type);
        }
    }
///////////////////////////////////////搜索充电站接口/////////////////////////////////////////////
    private DriverVVZLStationPresenter mDriverVVZLStationPresenter;
    /**
     * Latest station search result; its pageList feeds both the markers and the strip adapter.
     */
    private VVZLSiteStationData cruVVZLSiteStationData;

}
