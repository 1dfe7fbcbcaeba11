/*
 * A screen for picking a pickup, drop-off or stop location on an AMap map and returning it to the
 * caller as a result. onCreate picks the title from the intent extras, initDatas builds the map,
 * lists and adapters, initListener wires every callback to them, and startLocation requests a fix.
 * A fix moves the camera and requests nearby POIs, which onPoiSearchLintener writes into mList
 * with the chosen point as row 0. A user drag of the map reverse-geocodes the new center and
 * refills the same list, and typing in ceSelect fills poiData with keyword tips. Tapping a row in
 * either list returns its name, address and coordinates and closes the screen, while tv_more opens
 * an address list whose result is passed back unchanged.
 */
package com.fenrerex.vvuser;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.fenrerex.vvuser.adapter.MyLocationSearchAdapter;
import com.fenrerex.vvuser.adapter.MyLocationSelectAdapter;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.bean.PoiData;
import com.fenrerex.vvuser.utils.DataConversionUtils;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.OnItemClickLisenter;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ViewUtils;
import com.fenrerex.vvuser.view.ClearEditText;
import com.fenrerex.vvuser.view.obo.AddressListActivity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements InputtipsListener so that the activity itself receives the keyword suggestions in
 * onGetInputtips.
 */
public class MyLocationSelectActivity extends BaseActivity implements Inputtips.InputtipsListener {

    @BindView(R.id.ce_select)
    ClearEditText ceSelect;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.iv_center_location)
    ImageView mIvCenterLocation;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recyclerview_select)
    RecyclerView mRecyclerViewSelect;
    @BindView(R.id.recyclerview_search)
    RecyclerView mRecyclerViewSearch;

    /**
     * Map controller taken from mMapView in initDatas; the listeners, markers and camera moves
     * below all use it, so initDatas must run before initListener.
     */
    private AMap mAMap;
    /**
     * Rows of the nearby list. This same list object is handed to mAddressAdapter and refilled in
     * place by the POI and reverse-geocode callbacks, with userSelectPoiItem at index 0 when
     * present.
     */
    private List<PoiItem> mList;
    /**
     * Bounces the center pin up 80 px and back over 800 ms after the user ends a map drag.
     */
    private ObjectAnimator mTransAnimator;
    /**
     * gson
     */
    private Gson gson;
    private CityPicker cityPicker;
    /**
     * Last non-empty query text and the city it was scoped to, both set in onTextChanged.
     */
    private String keyWord;
    private String cityName;
    /**
     * Optional title extra; when it is non-empty it overrides the title chosen from isXiache and
     * select_type.
     */
    String title;

    /**
     * 当前定位的数据
     */
    private AMapLocation location;

    /**
     * 是否是下车
     */
    boolean isXiache; //fasle 为上车，true为下车

    private UiSettings mUiSettings;//定义一个UiSettings对象
    private PoiSearch mPoiSearch;
    private PoiSearch.Query mQuery;
    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener;
    private AMapLocationListener mAMapLocationListener;
    /**
     * The point shown as the first row of the nearby list: the current fix, the reverse-geocoded
     * map center, or a point returned from search.
     */
    private PoiItem userSelectPoiItem;
    /**
     * Three lazily created markers: mLocationGpsMarker (blue) for the device fix,
     * mSelectByListMarker (red) for a tapped row, and mMarker, with a transparent icon, used only
     * by refleshMark.
     */
    private Marker mLocationGpsMarker;
    private Marker mMarker;
    private Marker mSelectByListMarker;
    /**
     * searchNowPageNum is the page doSearchQuery asks for; searchAllPageNum is the page count from
     * the last POI answer and stops paging past it. Both start at 0.
     */
    private int searchAllPageNum, searchNowPageNum;
    //地址列表适配器
    private MyLocationSelectAdapter mAddressAdapter;
    private MyLocationSearchAdapter mSearchAddressAdapter;
    private SharedPreferencesUtil util;

    private onPoiSearchLintener mOnPoiSearchListener;

    /**
     * Keyword suggestion rows, shared with mSearchAddressAdapter; only tips that carry a
     * coordinate are added.
     */
    private List<PoiData> poiData = new ArrayList<>();

    /**
     * Tells a user move of the map from one the code made. It is set false after a fix, a list tap
     * or a search result, so the next camera-finish event only flips it back to true instead of
     * reverse-geocoding the new center.
     */
    private boolean isSearchData = false;//是否是搜索数据
    /**
     * Zoom used by moveMapCamera; it is taken from the camera after each user drag, so later
     * programmatic moves keep the user's zoom.
     */
    private float zoom = 14f;

    //热门城市
    List<HotCity> hotCities = new ArrayList<>();
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    /**
     * Request code whose result carries the chosen point as a searchLocation PoiItem extra,
     * handled in onActivityResult.
     */
    private static final int SEARCHREQUESTCODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_location_select);
        // Binding must come before any use of tvMore or the other bound fields below.
        ButterKnife.bind(this);

        tvMore.setText(R.string.address_list_0);
        util = new SharedPreferencesUtil(this);
        findViewById(R.id.head_title).setVisibility(View.VISIBLE);

        //是否是下车数据  要添加在设置标题之前
        isXiache = getIntent().getBooleanExtra("isXiache", false);
        title = getIntent().getStringExtra("title");
        // The title is set up to three times in this order: isXiache picks pickup or drop-off, a
        // select_type of 0, 1 or 2 overrides that, and a non-empty title extra overrides both. Any
        // other select_type, including the default -1, keeps the isXiache title.
        if (isXiache){
            ViewUtils.setHeadTitleMore(this,"选择下车地点",true);
        }else{
            ViewUtils.setHeadTitleMore(this,"选择上车地点",true);
        }

        //用页面跳转传递过来的数据区分在哪个页面上选择的地址
        switch (getIntent().getIntExtra("select_type",-1)){
            case 0:
                ViewUtils.setHeadTitleMore(this,"上车地点", true);
                break;
            case 1:
                ViewUtils.setHeadTitleMore(this,"下车地点", true);
                break;
            case 2:
                ViewUtils.setHeadTitleMore(this,"途径地点", true);
                break;
        }
        if(!StrUtil.isEmpty(title)){
            ViewUtils.setHeadTitleMore(this,title, true);
        }

        // initDatas creates mAMap and both adapters that initListener attaches to, and
        // startLocation needs the mAMapLocationListener that initListener creates, so this order
        // is required.
        initDatas(savedInstanceState);
        initListener();
        //location 定位
        startLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs its activity's lifecycle calls; resume, pause, save-state and destroy
        // are all forwarded to it.
        mMapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result re-centers the nearby list on the chosen point. isSearchData is cleared
        // so the camera move that follows does not start a reverse geocode, then a fresh POI page
        // is requested around the point in the current fix's city.
        if (data != null && SEARCHREQUESTCODE == requestCode) {
            try {
                userSelectPoiItem = data.getParcelableExtra("searchLocation");
                if (userSelectPoiItem != null) {
                    isSearchData = false;
                    doSearchQuery(true, "", location.getCity(), userSelectPoiItem.getLatLonPoint());
                    moveMapCamera(userSelectPoiItem.getLatLonPoint().getLatitude(),
                            userSelectPoiItem.getLatLonPoint().getLongitude());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The address list's result (request 851) is passed straight back to this screen's caller
        // with IS_H_L set to 99, and this screen closes. Only non-null beans and a non-empty stops
        // list are copied.
        if(851 == requestCode&&data!=null){//地址列表的回调
            Log.i("address","851回调");
            OrderByOtherBean.StopsBean startBean = (OrderByOtherBean.StopsBean) data.getSerializableExtra("startBean");
            OrderByOtherBean.StopsBean endBean = (OrderByOtherBean.StopsBean) data.getSerializableExtra("endBean");
            List<OrderByOtherBean.StopsBean> stopsBeans = (List<OrderByOtherBean.StopsBean>) data.getSerializableExtra("stopsBeans");
            Intent intent = new Intent();
            if(startBean!=null){
                intent.putExtra("startBean",startBean);
            }
            if(endBean!=null){
                intent.putExtra("endBean",endBean);
            }
            if(stopsBeans!=null&&stopsBeans.size()>0){
                intent.putExtra("stopsBeans", (Serializable) stopsBeans);
            }
            intent.putExtra("IS_H_L",99);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped before the map is destroyed, and the client itself is
        // released last with onDestroy.
        super.onDestroy();
        //取消定位
        stopLocation();

        mMapView.onDestroy();

        if (mPoiSearch != null) {
            mPoiSearch = null;
        }

        if (gson != null) {
            gson = null;
        }

        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    /**
     * Wires the map, geocode, location, list and text listeners. It reads mAMap, mAddressAdapter
     * and mSearchAddressAdapter, so initDatas must have run.
     */
    private void initListener() {
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Reverse geocoding needs a fix first, so drags made before the first location
                // only reset the flag below.
                if (location != null && cameraPosition != null) {
                    //在地图移动结束之后调用此接口
                    if (isSearchData) {
                        mIvLocation.setImageResource(R.mipmap.location_gps_black);
                        //缩放级别
                        zoom = cameraPosition.zoom;
                        if (mSelectByListMarker != null) {
                            mSelectByListMarker.setVisible(false);
                        }
                        // Looks up the new center; its answer replaces the nearby list through
                        // mOnGeocodeSearchListener.
                        getAddressInfoByLatLong(cameraPosition.target.latitude, cameraPosition.target.longitude);
                        startTransAnimator();
                    }
                }
                // Uses up the single skip set by a programmatic move, so the next drag is
                // geocoded.
                if (!isSearchData) {
                    isSearchData = true;
                }
            }
        });

        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on the map re-arms reverse geocoding for the next camera stop, even if a
                // programmatic move left the flag false.
                isSearchData = true;
            }
        });

        mOnPoiSearchListener = new onPoiSearchLintener();

        //逆地理编码
        mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // 1000 is treated as success here, as in the other search callbacks of this class;
                // any other code leaves the list as it was.
                if (rCode == 1000) {
                    if (result != null) {
                        // The converted center becomes row 0, ahead of the nearby POIs that the
                        // reverse geocode returned.
                        userSelectPoiItem = DataConversionUtils.changeToPoiItem(result);
                        if (mList != null) {
                            mList.clear();
                        }
                        mList.addAll(result.getRegeocodeAddress().getPois());
                        if (userSelectPoiItem != null) {
                            mList.add(0, userSelectPoiItem);
                        }
                        mAddressAdapter.setList(mList);

                        mRecyclerViewSelect.smoothScrollToPosition(0);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        };

        //实例化AMapLocationListener监听并且实现回调方法，当定位完成后，就会回调我们实现的这个方法onLocationChanged
        mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // The client is stopped on the first non-null callback, so each startLocation
                    // delivers at most one fix to this listener.
                    try {
                        //取消定位
                        stopLocation();
                        //定位成功回调信息，设置相关消息
                        if (aMapLocation.getErrorCode() == 0) {
                            // The fix is stored, shown as the city and saved as JSON through
                            // SharedPreferencesUtil before the search and camera move in
                            // doWhenLocationSuccess run.
                            location = aMapLocation;
                            tvCity.setText(location.getCity());
                            //定位结果保存到本地
                            util.setMyLocation(gson.toJson(location));
                            doWhenLocationSuccess();
                        } else {
                            //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        mAddressAdapter.setOnItemClickLisenter(new OnItemClickLisenter() {
            @Override
            public void onItemClick(int pos) {
                try {
                    // Clearing the flag keeps the camera move below from replacing the list by
                    // reverse geocoding, and the red marker is placed on the tapped row.
                    isSearchData = false;
                    mIvLocation.setImageResource(R.mipmap.location_gps_black);
                    moveMapCamera(mList.get(pos).getLatLonPoint().getLatitude(), mList.get(pos).getLatLonPoint().getLongitude());
                    refleshSelectByListMark(mList.get(pos).getLatLonPoint().getLatitude(), mList.get(pos).getLatLonPoint().getLongitude());
                    //返回数据到上一页面
                    String locationName = mList.get(pos).getTitle();
                    // Province, city, district and snippet are joined with no separator, so a row
                    // with province A, city B, district C and snippet D gives ABCD.
                    String locationAddress = mList.get(pos).getProvinceName() + mList.get(pos).getCityName() + mList.get(pos).getAdName() + mList.get(pos).getSnippet();
                    String locationLat = String.valueOf(mList.get(pos).getLatLonPoint().getLatitude());
                    String locationlog = String.valueOf(mList.get(pos).getLatLonPoint().getLongitude());
                    // If StringUtils.isNotEmpty with true rejects the address, the screen stays
                    // open with a toast; otherwise the result carries locationName,
                    // locationAddress, locationLat and locationLng, the coordinates as strings.
                    if(StringUtils.isNotEmpty(locationAddress,true)){
                        setResult(RESULT_OK, new Intent(MyLocationSelectActivity.this, ApplyForOrderActivity.class).putExtra("locationName", locationName)
                                .putExtra("locationAddress", locationAddress).putExtra("locationLat", locationLat).putExtra("locationLng", locationlog));
                        finish();
                    }else{
                        Toast.makeText(MyLocationSelectActivity.this,"地址为空，请重新选取！",Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Returns the same extras as the nearby list, taken from the tip's name, its district plus
        // address, and its coordinates, without moving the map.
        mSearchAddressAdapter.setOnItemClickLisenter(new OnItemClickLisenter() {
            @Override
            public void onItemClick(int pos) {
                try {
                    //点击搜索的item 返回数据至上一页面
                    String locationName = poiData.get(pos).getName();
                    String locationAddress = poiData.get(pos).getAddress();
                    String locationLat = String.valueOf(poiData.get(pos).getLat());
                    String locationlog = String.valueOf(poiData.get(pos).getLog());
                    if(StringUtils.isNotEmpty(locationAddress,true)){
                        setResult(RESULT_OK, new Intent(MyLocationSelectActivity.this, ApplyForOrderActivity.class).putExtra("locationName", locationName)
                                .putExtra("locationAddress", locationAddress).putExtra("locationLat", locationLat).putExtra("locationLng", locationlog));
                        finish();
                    }else{
                        Toast.makeText(MyLocationSelectActivity.this,"地址为空，请重新选取！",Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ceSelect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null != s) {
                    // Empty text hides and empties the suggestion list; any other text shows it
                    // and may query tips.
                    if (s.length() == 0) {
                        mRecyclerViewSearch.setVisibility(View.GONE);
                        poiData.clear();
                        mSearchAddressAdapter.setList(poiData,"");//设置搜索数据
                    } else {
                        keyWord = s.toString();
                        cityName = tvCity.getText().toString();
                        // Two short city names are replaced by their full forms before being used
                        // as the tip query's city; any other city text is passed as shown in
                        // tvCity.
                        if (cityName.equals("香港")) {
                            cityName = "香港特别行政区";
                        }
                        if (cityName.equals("澳门")) {
                            cityName = "澳门特别行政区";
                        }
                        mRecyclerViewSearch.setVisibility(View.VISIBLE);
                        // Text that passes StringUtils.isNotEmpty(s, true) gets an async tip query
                        // limited to cityName, answered in onGetInputtips. Several queries can be
                        // in flight while typing, and each successful answer replaces poiData.
                        if (StringUtils.isNotEmpty(s, true)) {
                            LogUtils.d("MyLocationSelectActivity", "keyword: " + keyWord + "city: " + cityName);
                            InputtipsQuery inputQuery = new InputtipsQuery(keyWord, cityName);
                            inputQuery.setCityLimit(true);
                            Inputtips inputTips = new Inputtips(MyLocationSelectActivity.this, inputQuery);
                            inputTips.setInputtipsListener(MyLocationSelectActivity.this);
                            inputTips.requestInputtipsAsyn();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Must run after ButterKnife.bind and before initListener, because it creates mAMap, mList,
     * both adapters, gson and the animator that those listeners use.
     */
    private void initDatas(Bundle savedInstanceState) {
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);

        //初始化地图控制器对象
        mAMap = mMapView.getMap();
        //设置UiSettings控制地图
        mUiSettings = mAMap.getUiSettings();
        //设置地图默认的缩放按钮是否显示
        mUiSettings.setZoomControlsEnabled(false);
        //显示默认的定位按钮 true/false
        mUiSettings.setMyLocationButtonEnabled(false);
        //比例尺控件 true/false
        mUiSettings.setScaleControlsEnabled(true);
        //设置去调高德地图默认定位
        mAMap.setMyLocationEnabled(false);

        // mList is created before mAddressAdapter so the adapter and the callbacks share this one
        // instance.
        mList = new ArrayList<>();

        /* 热门城市的数据 */
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));

        //地址列表适配器
        mAddressAdapter = new MyLocationSelectAdapter(this, mList);
        // poiData is the same list that onGetInputtips and onTextChanged change in place.
        mSearchAddressAdapter = new MyLocationSearchAdapter(this, poiData);

        mRecyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewSearch.setAdapter(mSearchAddressAdapter);
        mRecyclerViewSelect.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewSelect.setAdapter(mAddressAdapter);

        gson = new Gson();

        // Keyframes 0, -80, 0 move the center pin up and back down; startTransAnimator does not
        // restart it while it is running.
        mTransAnimator = ObjectAnimator.ofFloat(mIvCenterLocation, "translationY", 0, -80.0F, 0);
        mTransAnimator.setDuration(800);
    }

    /**
     * Creates the client once and reuses it. The listener is attached only here, on creation, so
     * mAMapLocationListener must already exist at the first call.
     */
    private void initLocation() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            //设置定位参数
            locationClient.setLocationOption(getDefaultOption());
            // 设置定位监听
            locationClient.setLocationListener(mAMapLocationListener);
        }
    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        // Builds continuous high-accuracy options with address lookup; initLocation gives them to
        // a newly created client.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式

        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭

        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效

        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒

        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true

        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false

        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用

        // setLocationProtocol is static, so it sets the protocol for the location client class as
        // a whole, not just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP

        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false

        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差

        mOption.setMockEnable(true); //可选，设置是否允许模拟位置,默认为true，允许模拟位置
        return mOption;
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    /**
     * 开始定位
     *
     */
    public void startLocation() {
        // initLocation creates the client only once, so repeated taps on the locate button reuse
        // it and just start it again.
        initLocation();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     *
     */
    private void stopLocation() {
        // 停止定位
        if (locationClient != null) {
            // The guard lets onDestroy and the location callback call this before any client
            // exists.
            locationClient.stopLocation();
        }
    }

    /**
     * Resets the screen to the stored fix: the fix becomes row 0, a fresh POI page within radius
     * 10000 of it is requested in its city, the camera moves there and the blue marker follows.
     * The flag is cleared first so that this camera move does not start a reverse geocode.
     */
    private void doWhenLocationSuccess() {
        isSearchData = false;//定位成功
        //获取当前定位的数据
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location);
        //定位成功搜索周边数据
        tvCity.setText(location.getCity());
        doSearchQuery(true, "", location.getCity(), new LatLonPoint(location.getLatitude(), location.getLongitude()));
        moveMapCamera(location.getLatitude(), location.getLongitude());
        //刷新标记
        refleshLocationMark(location.getLatitude(), location.getLongitude());
    }

    private void startTransAnimator() {
        if (null != mTransAnimator && !mTransAnimator.isRunning()) {
            mTransAnimator.start();
        }
    }

    /**
     * Method: 地图平移动画
     * Description:
     */
    private void moveMapCamera(double lat, double lng) {
        if (mAMap != null) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        }
    }

    /**
     * Method: 更新中心位置图标
     * Description:
     */
    private void refleshMark(double lat, double lng) {
        //定位图标
        if (mMarker == null) {
            // The marker is created on the first call only, and later calls just move it.
            mMarker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            android.R.color.transparent)))
                    .draggable(true));
        }
        mMarker.setPosition(new LatLng(lat, lng));
        mAMap.runOnDrawFrame();
    }

    private void refleshLocationMark(double lat, double lng) {
        //定位图标
        if (mLocationGpsMarker == null) {
            mLocationGpsMarker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.location_blue)))
                    .draggable(true));
        }
        mLocationGpsMarker.setPosition(new LatLng(lat, lng));
        mAMap.runOnDrawFrame();
    }

    private void refleshSelectByListMark(double lat, double lng) {
        //定位图标
        if (mSelectByListMarker == null) {
            // Unlike the other markers, this one is made visible again on each call, because a
            // drag or the locate button hides it.
            mSelectByListMarker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.location_red)))
                    .draggable(true));
        }
        mSelectByListMarker.setPosition(new LatLng(lat, lng));
        if (!mSelectByListMarker.isVisible()) {
            mSelectByListMarker.setVisible(true);
        }
        mAMap.runOnDrawFrame();
    }

    /**
     * 查询字符串
     *
     * @param isReflsh true：刷新  false：加载
     */
    protected void doSearchQuery(boolean isReflsh, String keyWord, String city, LatLonPoint latLonPoint) {

        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        mQuery = new PoiSearch.Query(keyWord, "", city);
        // Each call builds a new query, and onPoiSearched compares answers by equals against
        // mQuery to drop those from older queries.
        mQuery.setPageSize(30);// 设置每页最多返回多少条poiitem
        // A refresh restarts at page 0 and a load asks for the next page. Example: after an answer
        // reporting 3 pages, loads go to pages 1, 2 and 3, and the next call returns at 4 without
        // searching; before any answer, a load returns at once because 1 > 0.
        if (isReflsh) {
            searchNowPageNum = 0;
        } else {
            ++searchNowPageNum;
        }

        if (searchNowPageNum > searchAllPageNum) {
            return;
        }

        mQuery.setPageNum(searchNowPageNum);// 设置查询页码

        mPoiSearch = new PoiSearch(this, mQuery);
        // The single shared listener holds the refresh flag, so it reflects the latest call when
        // any pending answer arrives.
        mOnPoiSearchListener.IsReflsh(isReflsh);
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);

        // The bound sorts by distance from the point; with a null point the search is limited only
        // by city.
        if (latLonPoint != null) {
            mPoiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 10000, true));
        }
        mPoiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * Method: 根据经纬度获取地址信息
     * Description:
     */
    private void getAddressInfoByLatLong(double lat, double lng) {
        // Each call makes a new GeocodeSearch with the shared listener; a radius of 3000 is asked
        // for around the point, in AMap coordinates.
        GeocodeSearch mGeocodeSearch = new GeocodeSearch(this);
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系

        RegeocodeQuery mRegeocodeQuery = new RegeocodeQuery(new LatLonPoint(lat, lng), 3000, GeocodeSearch.AMAP);

        mGeocodeSearch.getFromLocationAsyn(mRegeocodeQuery);
        mGeocodeSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
    }

    @OnClick({R.id.ll_main_title, R.id.iv_location, R.id.iv_center_location, R.id.tv_city, R.id.tv_more})
    public void onViewClicked(View view) {
        // ll_main_title and iv_center_location are bound for clicks but do nothing here.
        switch (view.getId()) {
            case R.id.ll_main_title:
                break;

            case R.id.iv_location://定位至真实位置
                // The locate button turns green and hides the red list marker. With no fix yet it
                // starts locating; otherwise it re-centers on the stored fix without asking for a
                // new one.
                mIvLocation.setImageResource(R.mipmap.location_gps_green);
                if (mSelectByListMarker != null) {
                    mSelectByListMarker.setVisible(false);
                }
                if (location == null) {
                    startLocation();
                } else {
                    doWhenLocationSuccess();
                }

                break;


            case R.id.iv_center_location:
                break;

            case R.id.tv_city://选择城市
                // Built once, on the first tap, from the current fix. Without a fix on that first
                // tap, no located city is given. A pick only changes tvCity, which the next tip
                // query uses as its city.
                if (cityPicker == null) {
                    cityPicker = CityPicker.from(MyLocationSelectActivity.this) //activity或者fragment
                            .enableAnimation(false)    //是否启用动画
                            .setLocatedCity(location == null ? null : new LocatedCity(location.getCity(), location.getProvince(), location.getCityCode()))   //APP自身已定位的城市
                            .setHotCities(hotCities)    //指定热门城市
                            .setOnPickListener(new OnPickListener() {
                                @Override
                                public void onPick(int position, City city) {
                                    tvCity.setText(city.getName());
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onLocate() {
                                }
                            });
                }
                cityPicker.show();
                break;
            case R.id.tv_more:
                // The address list's answer comes back under request 851 and is forwarded in
                // onActivityResult.
                startActivityForResult(new Intent(mContext, AddressListActivity.class),
                        851);
                break;
        }
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // On success poiData is rebuilt from the tips; any other code shows the raw code in a
        // toast and keeps the old list.
        if (rCode == 1000) {// 正确返回
            poiData.clear();
            for (int i = 0; i < tipList.size(); i++) {
                // Tips without a point are skipped, so the list can be shorter than tipList; each
                // row's address is the district followed by the address.
                if (tipList.get(i).getPoint() != null) {
                    poiData.add(new PoiData(tipList.get(i).getName(), tipList.get(i).getDistrict()
                            + tipList.get(i).getAddress(), tipList.get(i).getPoint().getLatitude(),
                            tipList.get(i).getPoint().getLongitude()));
                }
                mSearchAddressAdapter.setList(poiData,"");
                mSearchAddressAdapter.notifyDataSetChanged();//刷新数据
                LogUtils.e("搜素结果打印：" + tipList.get(i).toString());
            }
        } else {
            Toast.makeText(MyLocationSelectActivity.this, String.valueOf(rCode), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One instance, created in initListener, serves every POI search; doSearchQuery sets its
     * isReflsh before each search.
     */
    class onPoiSearchLintener implements PoiSearch.OnPoiSearchListener {

        private boolean isReflsh;

        public void IsReflsh(boolean flag) {
            isReflsh = flag;
        }

        @Override
        public void onPoiItemSearched(PoiItem arg0, int rcode) {
        }

        @Override
        public void onPoiSearched(PoiResult result, int rcode) {

            if (rcode == 1000) {
                if (result != null && result.getQuery() != null) {// 搜索poi的结果
                    // The page count is stored before the query check, so even an older answer
                    // sets the limit that later doSearchQuery paging uses.
                    searchAllPageNum = result.getPageCount();
                    // 取得第一页的poiitem数据，页数从数字0开始

                    if (result.getQuery().equals(mQuery)) {// 是否是同一条
                        // A refresh replaces the list with userSelectPoiItem first, while a load
                        // appends the page after the rows already there.
                        if (isReflsh) {
                            if (mList != null) {
                                mList.clear();
                            }
                            if (userSelectPoiItem != null) {
                                mList.add(0, userSelectPoiItem);
                            }
                        }
                        mList.addAll(result.getPois());
                        if (mAddressAdapter != null) {
                            mAddressAdapter.setList(mList);

                            mRecyclerViewSelect.smoothScrollToPosition(0);
                        }
                    }
                }
            }
        }
    }
}
