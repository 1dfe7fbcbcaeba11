/*
 * Shows a finished trip on an AMap MapView, with start and end markers, a textured route line and
 * a car icon that slides along the route. initData reads a TravelStatistics from the intent and
 * seeds the shared points list with the start coordinate. It then asks the presenter for the
 * order's GPS log and appends each usable fix to that list. The subscriber's onFinish appends the
 * end point, frames the camera, draws the markers and the route, and starts the replay. The
 * lifecycle overrides forward every event to the MapView, which the map needs in order to render
 * and to release its resources.
 */
package com.fenrerex.vvuser.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.google.gson.Gson;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.GpsLog;
import com.fenrerex.vvuser.bean.TravelStatistics;
import com.fenrerex.vvuser.presenter.OrderManagerPresenter;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 行车轨迹
 */

public class DriveTrajectoryActivity extends BaseActivity{
    /**
     * This is the intent extra key under which callers must put the Serializable TravelStatistics.
     * initData casts it without a null check.
     */
    public static final String TRAVEL_STATISTICS = "travel_statistics";
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tvAddressStart)
    TextView tvAddressStart;
    @BindView(R.id.tvAddressEnd)
    TextView tvAddressEnd;
    private OrderManagerPresenter presenter;
    private TravelStatistics travelStatistics;
    private Gson gson = new Gson();
    /**
     * Holds the ordered route: the start point, then the GPS fixes, then the end point when one is
     * known. The camera bounds, markers, polyline and replay all read it.
     */
    List<LatLng> points = new ArrayList<>();
    SmoothMoveMarker smoothMarker;
    private AMap aMap;
    private Polyline mPolyline;
    private List<GpsLog> logs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_trajectory);
        // The views must be bound before initData runs, and mapView.onCreate must run before
        // getMap is called there.
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The replay marker only exists once the GPS request has finished, so it may still be null
        // here.
        if (smoothMarker != null) {
            smoothMarker.stopMove();
        }
        mapView.onDestroy();
    }

    public void initData() {
        presenter = new OrderManagerPresenter(this);
        btnSubmit.setText("轨迹回放");
        // The getColor overload that takes a theme needs API 23. On older devices the button keeps
        // its layout text color.
        if (Build.VERSION.SDK_INT >= 23) {
            btnSubmit.setTextColor(getResources().getColor(R.color.number_line, getTheme()));
        }
        ViewUtils.setHeadTitleMore(this, "行车轨迹", true);
        travelStatistics = (TravelStatistics) getIntent().getSerializableExtra(TRAVEL_STATISTICS);
        tvAddressEnd.setText(travelStatistics.getAddressEnd());
        tvAddressStart.setText(travelStatistics.getAddressStart());
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setZoomInByScreenCenter(true);
        // The start point is added before the request, so points is never empty when onFinish
        // reads its first and last entries. A start latitude or longitude that is empty or not
        // numeric throws NumberFormatException here.
        points.add(new LatLng(Double.parseDouble(travelStatistics.getAddressStartLat()), Double.parseDouble(travelStatistics.getAddressStartLon())));
        presenter.getGpsLog(AppData.getInstance().getUserId(), travelStatistics.getOrderId() + "",
                new ProgressSubscriber<List<GpsLog>>(this, true) {
                    @Override
                    public void onNext(List<GpsLog> gpsLog) {
                        // logs is replaced with the latest response, and points only gains
                        // entries.
                        logs.clear();
                        if (gpsLog != null) {
                            logs.addAll(gpsLog);
                            for (GpsLog log : logs) {
                                // A fix that lacks either coordinate is skipped, so points can
                                // hold fewer entries than logs.
                                if (!StrUtil.isEmpty(log.getLat()) && !StrUtil.isEmpty(log.getLon())) {
                                    points.add(new LatLng(Double.parseDouble(log.getLat()), Double.parseDouble(log.getLon())));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError closes the progress dialog and falls through to onFinish, so the
                        // map is still drawn from the start point, plus the end point if it is
                        // set.
                        dismissProgressDialog();
                        onFinish(e.getMessage());
                    }

                    @Override
                    public void onFinish(String str) {
                        // Only the end latitude is checked for emptiness. The end longitude is
                        // parsed as it stands.
                        if (!StrUtil.isEmpty(travelStatistics.getAddressEndLat())) {
                            points.add(new LatLng(Double.parseDouble(travelStatistics.getAddressEndLat()), Double.parseDouble(travelStatistics.getAddressEndLon())));
                        }
                        LatLngBounds latLngBounds;
                        // LatLngBounds takes the southwest corner first, so the point with the
                        // lower latitude goes first. For example, a start at 30.1 and an end at
                        // 30.5 pass the start, then the end. The 60 below is the padding around
                        // those bounds.
                        if (points.get(points.size() - 1).latitude > points.get(0).latitude) {
                            latLngBounds = new LatLngBounds(points.get(0), points.get(points.size() - 1));
                        } else {
                            latLngBounds = new LatLngBounds(points.get(points.size() - 1), points.get(0));
                        }
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 60));
                        smoothMarker = new SmoothMoveMarker(aMap);
                        // 设置滑动的小车图标
                        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.icon_car));
                        LatLng drivePoint = points.get(0);
                        // drivePoint is the route's own first vertex, so the nearest point found
                        // is normally at index 0. In that case the set leaves points unchanged and
                        // the sub-list covers the whole route.
                        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
                        points.set(pair.first, drivePoint);
                        aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.page_icon_starting)).position(points.get(0)));
                        aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.page_icon_fin)).position(points.get(points.size() - 1)));
                        addPolylineInPlayGround();
                        // subList is a live view of points from the nearest index to the end, and
                        // it becomes the path the car follows.
                        List<LatLng> subList = points.subList(pair.first, points.size());
                        smoothMarker.setPoints(subList);
                        // 设置移动的总时间 单位秒
                        smoothMarker.setTotalDuration(40);
                        // 开始滑动
                        smoothMarker.startSmoothMove();
                        // The replay button only gets its listener once onFinish has run. Tapping
                        // it stops the car and restarts the slide from the beginning of its path.
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                smoothMarker.stopMove();
                                smoothMarker.startSmoothMove();
                            }
                        });
                    }
                });

    }

    private void addPolylineInPlayGround() {
        List<Integer> colorList = new ArrayList<Integer>();
        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();

        int[] colors = new int[]{Color.argb(255, 0, 255, 0), Color.argb(255, 255, 255, 0),
                Color.argb(255, 255, 0, 0)};
        List<BitmapDescriptor> customTextureList = new ArrayList<BitmapDescriptor>();
        customTextureList.add(BitmapDescriptorFactory.fromResource(R.drawable.custtexture));

        List<Integer> texIndexList = new ArrayList<Integer>();
        texIndexList.add(0);
        texIndexList.add(1);
        texIndexList.add(2);

        Random rand = new Random();
        // Each point gets one of the three colors, picked at random through nextInt(3), which
        // yields an index from 0 to 2, and the single texture.
        for (int i = 0; i < points.size(); i++) {
            // 添加分段颜色，取自上面的 colors
            colorList.add(colors[rand.nextInt(3)]);

            // 添加分段纹理
            bitmapDescriptors.add(customTextureList.get(0));
        }

        // The drawn line follows every entry of points, with the custom texture, a gradient and a
        // width of 18. The reference is kept in mPolyline.
        mPolyline = aMap.addPolyline(new PolylineOptions()
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture))
                .addAll(points).useGradient(true).width(18));
    }
}
