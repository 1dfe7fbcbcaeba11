/*
 * Shows a map around the device's location, searches nearby places by a typed keyword or a preset
 * chip, marks the results with numbered markers, and hands a chosen place to the external AMap
 * app. On each resume, initState turns on the location layer, and the map then calls activate,
 * which starts a one-shot location client. onLocationChanged stores the city and the search centre
 * that processSearch later uses to build a bounded, asynchronous query. onPoiSearched puts one
 * marker per result on the map, in result order, into resultMarkers and fills the list adapter. A
 * list row or adapter callback opens that marker's info window, and its callback goes on to
 * startGaoDeView; onPause calls deactivate, so every resume begins a fresh fix.
 */
package com.fenrerex.vvuser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenrerex.vvuser.adapter.SearchPoiResultAdapter;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.SysInfo;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.nearby.MyInfoWindow;
import com.fenrerex.vvuser.widget.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索附近点
 */
public class SearchNeighborhoodActivity extends BasicNaviActivity
    implements LocationSource, AMapLocationListener, View.OnClickListener, PoiSearch
    .OnPoiSearchListener, AMap.OnMarkerClickListener, MyInfoWindow.OnGoGaodeInterface,
    SearchPoiResultAdapter.OnCallback {
    private AMap mMap = null;
    private AMapNaviViewOptions options;
    /**
     * Holds the last fix whose error code was 0; it is written only in onLocationChanged.
     */
    private AMapLocation cruAMapLocation;
    private UiSettings mUiSettings;
    /**
     * Set by activate and cleared by deactivate; while it is null, onLocationChanged ignores any
     * fix that still arrives.
     */
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Created in activate only when null, then destroyed and nulled in deactivate, so each
     * activate after a pause builds a new client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption = null;
    private MyLocationStyle myLocationStyle;
    private MyInfoWindow myInfoWindow;
    private TextView mTvTopOne;
    private TextView mTvTopTwo;
    private TextView mTvBottomTwo;
    private TextView mTvBottomThree;
    private TextView mTvBottomOne;
    private TextView mTvTopThree;
    private EditText mEtSearch;
    private TextView mTvTopFour;
    private TextView mTvTopFive;
    private TextView mTvTopSix;
    private TextView mTvBottomFour;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    private int currentPage = 0;// 当前页面，从0开始计数
    private ArrayList<PoiItem> poiItems;
    private TextView mTvBottomFive;
    private TextView mTvBottomSix;
    private Button mBtGoResult;
    private CardView mShowSelect;
    private MyListView mListView;
    private SearchPoiResultAdapter mSearchPoiResultAdapter;
    private ScrollView mLinearPoi;
    /**
     * City name from the latest good fix, used as the city of every query; it stays null until the
     * first fix arrives.
     */
    private String city;
    /**
     * True only after the search box itself was tapped. It lets typed text start a search, while
     * the text set by a chip or the delete button does not start a second one.
     */
    private boolean flag;
    private ImageView mIvDelete;
    /**
     * Size of imgMarker, copied in onResume; createDrawable sizes every numbered marker from these
     * two values.
     */
    private int width;
    private int height;
    private Bitmap imgMarker;
    private ImageView mIvLocation;
    /**
     * Centre of the search bound; created on the first fix, then updated in place on later fixes
     * rather than replaced.
     */
    private LatLonPoint latLonPoint;
    /**
     * Latest fix position, used by the location button to move the camera; null until a fix
     * arrives.
     */
    private LatLng latLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's onCreate already runs with
        // this layout in place, and init can then use mAMapNaviView.
        setContentView(R.layout.activity_search_point);
        super.onCreate(savedInstanceState);
        setTitle("搜索附近点");
        init();
        setListener();
        // Above API 21 the drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size;
        // API 21 and lower decode the resource straight to a bitmap. Either way imgMarker is the
        // base image for each numbered marker.
        if (Build.VERSION.SDK_INT > 21) {
            Drawable drawable = getDrawable(R.drawable.select_icon_place);
            imgMarker = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(imgMarker);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            imgMarker = BitmapFactory.decodeResource(this.getResources(), R.drawable
                .select_icon_place);
        }
    }

    private void init() {
        // The view options are read, set back on the view, and then changed;
        // setLayoutVisible(false) acts on the same options object afterwards.
        options = mAMapNaviView.getViewOptions();
        mAMapNaviView.setViewOptions(options);
        options.setLayoutVisible(false);
        // The map and its UI settings are fetched only once; mUiSettings is assigned only inside
        // this check.
        if (mMap == null) {
            mMap = mAMapNaviView.getMap();
            mUiSettings = mMap.getUiSettings();
        }
        // The location button starts hidden here, but initState, called from onResume, shows it
        // again, so it is visible once the screen resumes.
        mUiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        mUiSettings.setTiltGesturesEnabled(false);
        mMap.setOnMarkerClickListener(this);
        // The info window adapter reports its button press back through onGoGaode on this
        // activity.
        myInfoWindow = new MyInfoWindow(mContext);
        myInfoWindow.setOnGoGaodeInterface(this);
        mMap.setInfoWindowAdapter(myInfoWindow);
        mIvLocation = (ImageView) findViewById(R.id.iv_location);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mIvDelete = (ImageView) findViewById(R.id.iv_delete);
        mTvTopOne = (TextView) findViewById(R.id.tv_top_one);
        mTvTopTwo = (TextView) findViewById(R.id.tv_top_two);
        mTvTopThree = (TextView) findViewById(R.id.tv_top_three);
        mTvTopFour = (TextView) findViewById(R.id.tv_top_four);
        mTvTopFive = (TextView) findViewById(R.id.tv_top_five);
        mTvTopSix = (TextView) findViewById(R.id.tv_top_six);
        mTvBottomOne = (TextView) findViewById(R.id.tv_bottom_one);
        mTvBottomTwo = (TextView) findViewById(R.id.tv_bottom_two);
        mTvBottomThree = (TextView) findViewById(R.id.tv_bottom_three);
        mTvBottomFour = (TextView) findViewById(R.id.tv_bottom_four);
        mTvBottomFive = (TextView) findViewById(R.id.tv_bottom_five);
        mTvBottomSix = (TextView) findViewById(R.id.tv_bottom_six);
        mBtGoResult = (Button) findViewById(R.id.bt_go_result);
        mShowSelect = (CardView) findViewById(R.id.show_select);
        mLinearPoi = (ScrollView) findViewById(R.id.linear_poi);
        mListView = (MyListView) findViewById(R.id.listview);

        mIvDelete.setOnClickListener(this);
        mTvTopOne.setOnClickListener(this);
        mTvTopTwo.setOnClickListener(this);
        mTvTopThree.setOnClickListener(this);
        mTvTopFour.setOnClickListener(this);
        mTvTopFive.setOnClickListener(this);
        mTvTopSix.setOnClickListener(this);
        mTvBottomOne.setOnClickListener(this);
        mTvBottomTwo.setOnClickListener(this);
        mTvBottomThree.setOnClickListener(this);
        mTvBottomFour.setOnClickListener(this);
        mTvBottomFive.setOnClickListener(this);
        mTvBottomSix.setOnClickListener(this);
        mBtGoResult.setOnClickListener(this);
        // The search box starts unfocused with no cursor; its own click listener in setListener
        // turns both on.
        mEtSearch.clearFocus();
        mEtSearch.setCursorVisible(false);
        // The adapter reports row actions back through onShowMarkerCallback and onGoGaodeCallback.
        mSearchPoiResultAdapter = new SearchPoiResultAdapter(mContext);
        mSearchPoiResultAdapter.setOnCallback(this);
        mListView.setAdapter(mSearchPoiResultAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and each run makes a new location style and re-enables the
        // location layer after onPause deactivated it.
        initState();
        // width and height are only set when imgMarker exists; createDrawable relies on them being
        // non-zero, because Bitmap.createBitmap throws on a zero size.
        if (imgMarker != null) {
            width = imgMarker.getWidth();
            height = imgMarker.getHeight();
        }
    }

    /**
     * 初始化AMap对象
     */
    private void initState() {
        showLocationStyle();
        // Registering this activity as the location source, then enabling the location layer,
        // makes the map call activate, which starts the location client.
        mMap.setLocationSource(this);// 设置定位监听
        mMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        mMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式
        mMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    /**
     * Replaced by the handler 500 ms after each search result with the map's on-screen marker
     * list.
     */
    List<Marker> listMarkers = new ArrayList<>();

    /**
     * Cleared and rebuilt in each onPoiSearched call, one marker per POI in the same order as the
     * adapter rows.
     */
    private List<Marker> resultMarkers = new ArrayList<>();

    private void setListener() {
        mEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this listener sets flag to true; the shared onClick resets it to false for
                // every other view.
                flag = true;
                mEtSearch.requestFocus();
                mEtSearch.setCursorVisible(true);
                mShowSelect.setVisibility(View.VISIBLE);
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box, as after the delete button, never starts a search, and typed text
                // starts one only while flag is true.
                String value = s.toString();
                if (!StringUtils.isEmpty(value)) {
                    if (flag) {
                        processSearch(value);
                    }
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row position p maps to resultMarkers[p], the marker added for the same POI
                // when the result arrived.
                Marker marker = resultMarkers.get(position);
                onMarkerClick(marker);
                // After a row is picked the list is hidden and the button that brings it back is
                // shown.
                mLinearPoi.setVisibility(View.GONE);
                mBtGoResult.setVisibility(View.VISIBLE);
            }
        });
        mIvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Info windows are hidden only for markers the map reports as on screen, before
                // the camera moves back to the last fix.
                List<Marker> markers = mMap.getMapScreenMarkers();
                if (markers != null && markers.size() > 0) {
                    for (Marker marker :
                        markers) {
                        marker.hideInfoWindow();
                    }
                }
                // Before the first fix latLng is null, so the camera does not move.
                if (latLng != null) {
                    mMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // flag is cleared first, so the setText calls below fire afterTextChanged without starting
        // a second search for the same chip.
        flag = false;
        switch (v.getId()) {
            case R.id.iv_delete:
                mEtSearch.setText("");
                mEtSearch.clearFocus();
                mEtSearch.setCursorVisible(false);
                break;
            case R.id.tv_top_one:
                // Each chip starts the search directly and then copies its label into the box;
                // because flag is now false, that copy does not search again.
                processSearch(getResources().getString(R.string.search_top_one));
                mEtSearch.setText(getResources().getString(R.string.search_top_one));
                break;
            case R.id.tv_top_two:
                processSearch(getResources().getString(R.string.search_top_two));
                mEtSearch.setText(getResources().getString(R.string.search_top_two));
                break;
            case R.id.tv_top_three:
                processSearch(getResources().getString(R.string.search_top_three));
                mEtSearch.setText(getResources().getString(R.string.search_top_three));
                break;
            case R.id.tv_top_four:
                processSearch(getResources().getString(R.string.search_top_four));
                mEtSearch.setText(getResources().getString(R.string.search_top_four));
                break;
            case R.id.tv_top_five:
                processSearch(getResources().getString(R.string.search_top_five));
                mEtSearch.setText(getResources().getString(R.string.search_top_five));
                break;
            case R.id.tv_top_six:
                processSearch(getResources().getString(R.string.search_top_six));
                mEtSearch.setText(getResources().getString(R.string.search_top_six));
                break;
            case R.id.tv_bottom_one:
                processSearch(getResources().getString(R.string.search_bottom_one));
                mEtSearch.setText(getResources().getString(R.string.search_bottom_one));
                break;
            case R.id.tv_bottom_two:
                processSearch(getResources().getString(R.string.search_bottom_two));
                mEtSearch.setText(getResources().getString(R.string.search_bottom_two));
                break;
            case R.id.tv_bottom_three:
                processSearch(getResources().getString(R.string.search_bottom_three));
                mEtSearch.setText(getResources().getString(R.string.search_bottom_three));
                break;
            case R.id.tv_bottom_four:
                processSearch(getResources().getString(R.string.search_bottom_four));
                mEtSearch.setText(getResources().getString(R.string.search_bottom_four));
                break;
            case R.id.tv_bottom_five:
                processSearch(getResources().getString(R.string.search_bottom_five));
                mEtSearch.setText(getResources().getString(R.string.search_bottom_five));
                break;
            case R.id.tv_bottom_six:
                processSearch(getResources().getString(R.string.search_bottom_six));
                mEtSearch.setText(getResources().getString(R.string.search_bottom_six));
                break;
            case R.id.bt_go_result:
                // The result list is shown only if the last search returned rows; otherwise the
                // button stays visible.
                if (mSearchPoiResultAdapter.getCount() > 0) {
                    mBtGoResult.setVisibility(View.GONE);
                    mLinearPoi.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Every view handled here, including the delete button, hides the chip panel.
        mShowSelect.setVisibility(View.GONE);
    }

    private void processSearch(String key) {
        // Each search starts over at page 0; no path here asks for a later page.
        currentPage = 0;
        //keyWord表示搜索字符串，searchType表示搜索类型，cityCode 表示城市区号
        query = new PoiSearch.Query(key, "", city);
        Log.i("搜索结果", "城市:" + city);
        // Asks for at most 10 POIs, so at most 10 numbered markers, labelled 1 to 10.
        query.setPageSize(10);// 设置每页最多返回多少条poiItem
        query.setPageNum(currentPage);// 设置查询页码
        poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(this);
        // The bound is centred on latLonPoint with a radius of 2000, so it follows the last fix;
        // before any fix the centre is null.
        poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 2000));
        // 保留第一个覆盖物，移除上次搜索的结果
        List<Marker> markers = mMap.getMapScreenMarkers();
        if (markers != null && markers.size() > 0) {
            // Of the markers now on screen, the one at index 0 is kept and every other one is
            // removed before the new search is sent.
            for (int i = 0; i < markers.size(); i++) {
                if (i != 0) {
                    Marker marker = markers.get(i);
                    marker.remove();
                }
            }
        }
        // The result comes back later through onPoiSearched; the markers are already removed at
        // this point.
        poiSearch.searchPOIAsyn();// 异步搜索

    }

    /**
     * 重写生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The map view is paused, then deactivate stops and destroys the location client, so no
        // fix arrives until the next resume.
        mAMapNaviView.onPause();
        deactivate();
    }

    /**
     * 定位信息回调
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that arrive after deactivate, when mListener is null, are dropped.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                cruAMapLocation = aMapLocation;
                city = aMapLocation.getCity();
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The same LatLonPoint object is reused on later fixes, so its coordinates change
                // in place.
                if (latLonPoint == null) {
                    latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation
                        .getLongitude());
                } else {
                    latLonPoint.setLatitude(aMapLocation.getLatitude());
                    latLonPoint.setLongitude(aMapLocation.getLongitude());
                }
            } else {
                // A failed fix only logs its code and message; city, latLng and latLonPoint keep
                // their earlier values.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation
                    .getErrorInfo();
                LogUtils.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The map's listener is stored on every call, but a new client is started only when none
        // exists.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置单次定位
            mLocationOption.setOnceLocation(true);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption
                .AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            // With setOnceLocation(true) the client delivers a single fix per start, so a new fix
            // comes only after a pause and resume.
            mlocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
            mlocationClient.setLocationListener(this);//设置定位回调监听
            //启动定位
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // The client is stopped, then destroyed, then nulled, so the next activate builds a new
        // one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 设置自定义定位蓝点
     */
    private void showLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.radiusFillColor(0x604aacff);
        myLocationStyle.strokeColor(0xff4aacff);// 设置定位蓝点精度圆圈的边框颜色的方法。
        mMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
    }

    /**
     * POI 信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        Log.i("搜索结果", "搜索结果:" + poiResult + ";code:" + rcode);
        // Only result code 1000 is handled; any other code leaves the markers, resultMarkers and
        // the list as they were.
        if (rcode == 1000) {
            poiItems = poiResult.getPois();
            // The old resultMarkers entries are dropped here, while their markers were already
            // removed from the map in processSearch.
            resultMarkers.clear();
            Log.i("搜索结果", "搜索结果:" + poiItems.size());
            if (poiItems.size() > 0) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < poiItems.size(); i++) {
                    PoiItem poiItem = poiItems.get(i);
                    LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude());
                    // Marker i gets the label i + 1 and z-index i + 1, so the third POI shows "3"
                    // and is drawn above the first two; its snippet is the POI snippet and phone
                    // joined by a comma.
                    resultMarkers.add(mMap.addMarker(new MarkerOptions().position(latLng).icon
                        (BitmapDescriptorFactory.fromBitmap(createDrawable(i + 1 + "")))
                        .title(poiItem.getTitle())
                        .snippet(poiItem.getSnippet() + "," + poiItem.getTel()).zIndex(i + 1)));
                    // This MarkerOptions exists only so its position can be read back into the
                    // bounds builder.
                    MarkerOptions markerOptions = new MarkerOptions().position(latLng);
                    builder.include(markerOptions.getPosition());
                }
                // The camera fits every result inside the view with 200 of padding; with zero POIs
                // it does not move.
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
            }
            // The on-screen markers go into the message bundle, but handleMessage reads the map
            // again instead of this bundle.
            Bundle bundle = new Bundle();
            List<Marker> markers = mMap.getMapScreenMarkers();
            bundle.putSerializable("data", (Serializable) markers);
            Message message = new Message();
            message.what = 0;
            message.setData(bundle);
            // listMarkers is swapped for the screen markers 500 ms later, not now. The row
            // callbacks read resultMarkers instead.
            handler.sendMessageDelayed(message, 500);
            // The adapter gets the same list, in the same order, that built resultMarkers, which
            // keeps row p matched to marker p.
            mSearchPoiResultAdapter.setDataRefresh(poiItems);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled; it swaps listMarkers for the map's current on-screen
            // marker list.
            if (msg.what == 0) {
                listMarkers.clear();
                listMarkers = mMap.getMapScreenMarkers();
            }
        }
    };

    /**
     * POI 信息查询回调方法
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The info window adapter gets the marker first, then the window is shown; returning false
        // leaves the map's own marker click handling in place.
        myInfoWindow.getInfoWindow(marker);
        Log.i("覆盖物", "位置:" + marker.getZIndex());
        marker.showInfoWindow();
        return false;
    }

    @Override
    public void onGoGaode(String title, LatLng latLng) {
        Log.i("位置信息", "x:" + latLng.latitude + ";y" + latLng.longitude);
        // x carries the latitude and y the longitude, as startGaoDeView expects.
        startGaoDeView(title, latLng.latitude, latLng.longitude);
    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    /**
     * 调用高德地图
     */
    public void startGaoDeView(String pointName, double x, double y) {
        // If the AMap app is missing, only a toast is shown and no intent is sent.
        if (SysInfo.isAmapInstalled(this)) {
            // 调用高德导航;
            String uri = "androidamap://viewMap?sourceApplication=VVUser" + "&poiname="
                + Uri.encode(pointName) + "&lat=" + x + "&lon=" + y + "&dev=" +
                0;
            // The place name is URI-encoded, while lat and lon are added as plain decimal text,
            // and the view intent opens that place in the external app.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            mContext.startActivity(intent);
        } else {
            ToastUtils.show("您尚未安装高德地图或地图版本过低");
        }
    }

    private Bitmap createDrawable(String i) {
        // Each call makes a new bitmap the size of imgMarker, draws imgMarker over all of it, and
        // then writes the label in bold white text at size 18.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        paint.setDither(true); //获取跟清晰的图像采样
        paint.setFilterBitmap(true);//过滤一些
        Rect src = new Rect(0, 0, width, height);
        Rect dst = new Rect(0, 0, width, height);
        canvas.drawBitmap(imgMarker, src, dst, paint);
        Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        paintText.setTextSize(18);
        paintText.setTypeface(Typeface.DEFAULT_BOLD);
        paintText.setColor(0xffffffff);
        // The text starts 8 pixels left of the centre with its baseline 4 pixels below it; for a
        // 60 by 80 marker, that is x 22 and baseline y 44.
        canvas.drawText(i, width / 2 - 8, height / 2 + 4, paintText);
        canvas.save();
        canvas.restore();
        return bmp;
    }

    @Override
    public void onGoGaodeCallback(String name, double x, double y) {
        // The list is hidden and its button shown before the external app opens, so the screen is
        // in its collapsed state on return.
        mLinearPoi.setVisibility(View.GONE);
        mBtGoResult.setVisibility(View.VISIBLE);
        startGaoDeView(name, x, y);
    }

    @Override
    public void onShowMarkerCallback(int position) {
        // Same mapping as the list click: adapter position p maps to resultMarkers[p].
        Marker marker = resultMarkers.get(position);
        onMarkerClick(marker);
        mLinearPoi.setVisibility(View.GONE);
        mBtGoResult.setVisibility(View.VISIBLE);
    }
}
