/*
 * Lets the user search for places or charging stations around their current position and start
 * navigation to a chosen result. onCreate binds the views and wires up the presenter, list adapter
 * and distance search. onResume starts a one-shot location fix on a background thread that fills
 * city and start. On search, text containing "充电" (charging) sends start to the presenter, whose
 * reply arrives in onSearchVVZLStationSuccess. Any other text runs an input-tips query scoped to
 * city, answered in onGetInputtips. Both callbacks rebuild mPoiItemDatas with straight-line
 * distances from start and refresh the list, and tapping a row offers navigation choices for it.
 */
package com.fenrerex.vvuser.nearby;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索附近充电站
 */
public class DriverSearchNearbySiteActivity extends BaseActivity implements
        IDriverVVZLStationView, Inputtips.InputtipsListener, DistanceSearch.OnDistanceSearchListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.head_back)
    LinearLayout mHeadBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;
    @BindView(R.id.nearbysite_listview)
    ListView mNearbysiteListview;
    @BindView(R.id.root_view)
    LinearLayout mRootView;

    private NearbySiteAdapter mNearbySiteAdapter;
    /**
     * Rows currently shown. Each search callback replaces this list, and the item click handler
     * reads it by position, so it has to be the same list the adapter was last given.
     */
    private ArrayList<PoiItemData> mPoiItemDatas;
    /**
     * Position from the last successful fix. It is null until the first fix, which is why the
     * station search refuses to run without it.
     */
    private LatLng start;
    /**
     * City from the last fix, used to scope input-tips queries to that city.
     */
    private String city;
    private DriverVVZLStationPresenter mDriverVVZLStationPresenter;

    private DistanceSearch mDistanceSearch;
    private DistanceSearch.DistanceQuery distanceQuery;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_search_neatbysite);
        // Must run after setContentView so the bound views exist, and before any bound field is
        // used below.
        ButterKnife.bind(this);

        // Registering this activity as the view is what routes station results back into
        // onSearchVVZLStationSuccess.
        mDriverVVZLStationPresenter = new DriverVVZLStationPresenter(mContext);
        mDriverVVZLStationPresenter.setIDriverVVZLStationView(this);

        mNearbySiteAdapter = new NearbySiteAdapter(mContext);
        mNearbysiteListview.setAdapter(mNearbySiteAdapter);

        mDistanceSearch = new DistanceSearch(mContext);
        mDistanceSearch.setDistanceSearchListener(this);

        distanceQuery = new DistanceSearch.DistanceQuery();

        // Runs after the adapter is set and the views are bound, because both listeners touch
        // bound views.
        setListener();
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        mNearbysiteListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap reads the name and coordinates of the row at the tapped position and
                // lets the user pick how to navigate there.
                showNaviRoute(mPoiItemDatas.get(position).name,
                        mPoiItemDatas.get(position).pointLatLng.getLatitude(),
                        mPoiItemDatas.get(position).pointLatLng.getLongitude());
            }
        });
        //根据搜索框是否为空切换右侧ico
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The close icon shows whenever the box has any text. Clearing through iv_close
                // sets empty text, which also lands here.
                if (editable.toString().length() > 0) {
                    mIvClose.setVisibility(View.VISIBLE);
                } else {
                    mIvClose.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens a popup of navigation choices for one destination and acts on the index it reports
     * back. Index 0 opens the in-app route page, with null for the first two parameters and the
     * destination wrapped as a Poi. Index 1 goes to startNaviGaoDe and index 2 to startBaiduView.
     * Any other index does nothing.
     */
    private void showNaviRoute(final String dname, final double latitude, final double longitude) {
        NaviRoutePopup naviRoutePopup = new NaviRoutePopup(mContext, new NaviRoutePopup.OnCallback() {
            @Override
            public void onCallBack(int whichView) {
                if (whichView == 0) {
                    //全国导航
                    AmapNaviParams amapNaviParams = new AmapNaviParams(null, null, new Poi(dname, new LatLng(latitude, longitude), ""), AmapNaviType.DRIVER);
                    AmapNaviPage.getInstance().showRouteActivity(mContext, amapNaviParams, null);
                } else if (1 == whichView) {
                    //高德导航
                    startNaviGaoDe(dname, latitude, longitude);
                } else if (2 == whichView) {
                    //百度导航
                    startBaiduView(dname, latitude, longitude);
                }
            }
        });
        // Shown centred over the root view, with no offset.
        naviRoutePopup.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh location request runs on a new thread each time the activity resumes, so start
        // and city can be refreshed after returning to the screen.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getMyLocationMessage();
            }
        }).start();
    }

    @OnClick({R.id.head_back, R.id.iv_close, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.iv_close:
                // Setting empty text already triggers the watcher. The explicit hide makes the
                // icon state clear at once.
                mEtSearch.setText("");
                mIvClose.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                String searchString = mEtSearch.getText().toString();
                if (!StringUtils.isEmpty(searchString)) {
                    // A query containing the word for charging goes to the station search around
                    // start instead of a text lookup; for example, "附近充电站" asks the server for
                    // stations near the current fix.
                    if (searchString.contains("充电")) {
                        // With no fix there is no point to search around, so the user is asked to
                        // retry and the switch is left at once.
                        if (start == null) {
                            ToastUtils.show("正在定位，请稍后再试");
                            break;
                        }
                        BodyPointParam point = new BodyPointParam();
                        point.lat = start.latitude;
                        point.lng = start.longitude;
                        mDriverVVZLStationPresenter.searchVVZLstation(point);
                    } else {
                        // The city restricts suggestions to the located city, and the answer
                        // arrives asynchronously in onGetInputtips.
                        InputtipsQuery inputQuery = new InputtipsQuery(searchString, city);
                        Inputtips inputTips = new Inputtips(this, inputQuery);
                        inputTips.setInputtipsListener(this);
                        inputTips.requestInputtipsAsyn();
                    }
                } else {
                    // Reached for empty input, so nothing is requested.
                    ToastUtils.show("请输入搜索位置");
                }
                break;
        }
    }

    /**
     * 获取定位消息
     */
    public void getMyLocationMessage() {
        //1.定位
        //初始化client:提供一个mLocationClient(AMapLocationClient)对象,借助他来完成定位请求
        AMapLocationClient mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
        //2.设置定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        //设置定位模式
        //AMapLocationMode.Hight_Accuracy:高精度模式（GPS+Network）默认
        //AMapLocationMode.Battery_Saving：低功耗模式（Network）
        //AMapLocationMode.Device_Sensors：仅设备模式（GPS）
        //三种模式可供选择
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 定位间隔时间
        mLocationOption.setInterval(5000);
        // 设置网络请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        //将配置参数,设置给client
        mLocationClient.setLocationOption(mLocationOption);
        //3.启动定位
        mLocationClient.startLocation();

        //声明监听回调接口(重写onLocationChanged()方法)
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The first callback ends the session. On success it stores city and start; on a
                // null location or a non-zero error code it stores nothing. Either way the client
                // is then stopped and destroyed, so each call yields at most one fix and the 5000
                // ms interval never repeats.
                if (aMapLocation != null) {
                    //errCode等于0代表定位成功,其他的为定位失败
                    if (aMapLocation.getErrorCode() == 0) {
                        //城市
                        city = aMapLocation.getCity();
                        // Written from the location callback and read later by the search and
                        // distance code.
                        start = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        //再次定位,而不停止,导致服务一直开启,耗电
                        mLocationClient.stopLocation();
                    } else { //定位失败
                        mLocationClient.stopLocation();
                    }
                }
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
        });
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Only a success code builds rows. Tips without coordinates are skipped because they can
        // neither be listed for navigation nor measured.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            mPoiItemDatas = new ArrayList<PoiItemData>();
            for (int i = 0; i < tipList.size(); i++) {
                Log.i("数据", tipList.get(i).getPoint() + "");
                if (tipList.get(i).getPoint() == null) {
                    continue;
                }
                PoiItemData temPiData = new PoiItemData();
                temPiData.name = tipList.get(i).getName();
                temPiData.address = tipList.get(i).getAddress();
                temPiData.pointLatLng = tipList.get(i).getPoint();
                //计算距离
                LatLng temp = new LatLng(tipList.get(i).getPoint().getLatitude(), tipList.get(i).getPoint().getLongitude());
                float distance = AMapUtils.calculateLineDistance(start, temp);
                // The metre distance becomes kilometres rounded half-up to two places. For
                // example, 1234.5 m gives 1.2345, which rounds to "1.23km", and 1500 m gives 1.50,
                // whose doubleValue prints as "1.5km".
                temPiData.kilo = new BigDecimal(distance / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km";
                mPoiItemDatas.add(temPiData);
            }
            // The adapter receives the same list object the click handler indexes, keeping tapped
            // positions aligned with the rows.
            mNearbySiteAdapter.setDataRefresh(mPoiItemDatas);
        } else {
            //弹出错误信息
            Toast.makeText(this, String.valueOf(rCode), Toast.LENGTH_SHORT).show();
        }
    }

    //计算距离
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {

    }

    @Override
    public void onSearchVVZLStationSuccess(VVZLSiteStationData stationData) {
        // A null reply, a missing page list or an empty page list leaves the previous results on
        // screen.
        if (stationData != null && stationData.pageList != null && stationData.pageList.size() > 0) {
            mPoiItemDatas = new ArrayList<PoiItemData>();
            for (int i = 0; i < stationData.pageList.size(); i++) {
                PoiItemData temPiData = new PoiItemData();
                temPiData.name = stationData.pageList.get(i).name;
                temPiData.address = stationData.pageList.get(i).address;
                // Stored as a LatLonPoint like tip rows, so the click handler reads coordinates
                // the same way for both kinds of result.
                temPiData.pointLatLng = new LatLonPoint(stationData.pageList.get(i).lat, stationData.pageList.get(i).lng);
                //计算距离
                LatLng temp = new LatLng(stationData.pageList.get(i).lat, stationData.pageList.get(i).lng);
                float distance = AMapUtils.calculateLineDistance(start, temp);
                temPiData.kilo = new BigDecimal(distance / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km";
                mPoiItemDatas.add(temPiData);
            }
            mNearbySiteAdapter.setDataRefresh(mPoiItemDatas);
        }
    }
}
