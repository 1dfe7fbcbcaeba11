// Stand-in for AMap navi SDK (com.amap.api.navi.AmapRouteActivity): the in-app route page opened by AmapNaviPage.
// It plans the drive route from the start (or the user's position) through the waypoints to the end and shows it on
// a navi view with its length and time. Needs a manifest entry.
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike AMap's route page, this one gives no guidance: it only plans the route and shows its
 * length and time.
 */
public class AmapRouteActivity extends Activity implements AMapNaviListener, AMapLocationListener {

    private AMapNavi navi;
    private AMapNaviView naviView;
    private TextView info;
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 8);
        String endName = getIntent().getStringExtra("endName");
        title.setText("到 " + (endName != null ? endName : "目的地"));
        info = new TextView(this);
        info.setPadding(24, 0, 24, 16);
        naviView = new AMapNaviView(this);
        root.addView(title);
        root.addView(info);
        root.addView(naviView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        naviView.onCreate(savedInstanceState);
        navi = AMapNavi.getInstance(getApplicationContext());
        navi.addAMapNaviListener(this);

        double[] start = getIntent().getDoubleArrayExtra("start");
        // The end is checked first, so without one no location is requested; a start extra skips
        // locating, otherwise one fix is asked for and onLocationChanged routes from it.
        if (getIntent().getDoubleArrayExtra("end") == null) {
            info.setText("没有目的地");
        } else if (start != null) {
            route(new NaviLatLng(start[0], start[1]));
        } else {
            info.setText("正在定位…");
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }
    }

    private void route(NaviLatLng start) {
        info.setText("正在规划路线…");
        List<NaviLatLng> from = new ArrayList<>();
        from.add(start);
        double[] end = getIntent().getDoubleArrayExtra("end");
        List<NaviLatLng> to = new ArrayList<>();
        to.add(new NaviLatLng(end[0], end[1]));
        List<NaviLatLng> ways = new ArrayList<>();
        for (int i = 0; getIntent().hasExtra("way" + i); i++) {
            double[] way = getIntent().getDoubleArrayExtra("way" + i);
            ways.add(new NaviLatLng(way[0], way[1]));
        }
        navi.calculateDriveRoute(from, to, ways, 0);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            route(new NaviLatLng(location.getLatitude(), location.getLongitude()));
        } else {
            info.setText("定位失败，无法规划路线");
        }
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        AMapNaviPath path = navi.getNaviPath();
        // Example: 12345 m shows 全程12.3公里, and 1111 s at 40 km/h rounds to 19 minutes; the minute
        // count never drops below 1.
        info.setText(String.format(Locale.CHINA, "全程%.1f公里，约%d分钟", path.getAllLength() / 1000f,
                Math.max(1, Math.round(path.getAllTime() / 60f))));
        naviView.displayOverview();
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        info.setText("路线规划失败");
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        // AMapNavi is a shared singleton, so without this removal later route results would still
        // reach this finished activity.
        navi.removeAMapNaviListener(this);
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        naviView.onDestroy();
        super.onDestroy();
    }
}
