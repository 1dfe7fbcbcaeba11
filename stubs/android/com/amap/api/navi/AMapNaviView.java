// Stand-in for AMap navi SDK (com.amap.api.navi.AMapNaviView): a map view for navigation. It holds a MapView;
// displayOverview draws the last route of AMapNavi (with start and end markers) and fits the camera to it.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviView extends FrameLayout {

    private MapView mapView;
    private AMapNaviViewOptions options = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private boolean routeOverlayVisible = true;
    private boolean carOverlayVisible = true;
    private boolean trafficLightsVisible = true;
    private Polyline routeLine;
    private final List<Marker> routeMarkers = new ArrayList<>();

    public AMapNaviView(Context context) {
        super(context);
        init(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    public AMapNaviViewOptions getViewOptions() {
        return options;
    }

    /**
     * The options are kept but never applied to the view in this stub, whereas the SDK's view
     * takes its layout and display settings from them.
     */
    public void setViewOptions(AMapNaviViewOptions options) {
        if (options != null) {
            this.options = options;
        }
    }

    /**
     * In this stub the listener only hears of the show mode after displayOverview, not the other
     * navigation view events the SDK reports.
     */
    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    /** The stand-in draws no car (there is no live navigation). */
    public void setCarOverlayVisible(boolean visible) {
        carOverlayVisible = visible;
    }

    /**
     * Stored only; this stub draws no traffic lights, unlike the SDK's view, which shows them on
     * the route when enabled.
     */
    public void setTrafficLightsVisible(boolean visible) {
        trafficLightsVisible = visible;
    }

    /** False removes the drawn route; displayOverview draws it only while this is true. */
    public void setRouteOverlayVisible(boolean visible) {
        routeOverlayVisible = visible;
        if (!visible) {
            removeRoute();
        }
    }

    /** Shows the whole current route of AMapNavi, if there is one. */
    public void displayOverview() {
        AMapNaviPath path = AMapNavi.getInstance(getContext()).getNaviPath();
        if (path == null || path.getCoordList().isEmpty()) {
            return;
        }
        removeRoute();
        List<LatLng> points = new ArrayList<>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (NaviLatLng p : path.getCoordList()) {
            LatLng point = new LatLng(p.getLatitude(), p.getLongitude());
            points.add(point);
            bounds.include(point);
        }
        AMap map = getMap();
        if (routeOverlayVisible) {
            routeLine = map.addPolyline(new PolylineOptions().addAll(points).width(14).color(0xff2e9bff));
            routeMarkers.add(map.addMarker(new MarkerOptions().position(points.get(0)).title("起点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
            routeMarkers.add(map.addMarker(new MarkerOptions().position(points.get(points.size() - 1)).title("终点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        }
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 60));
        if (listener != null) {
            listener.onNaviViewShowMode(2);
        }
    }

    private void removeRoute() {
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
        for (Marker m : routeMarkers) {
            m.remove();
        }
        routeMarkers.clear();
    }
}
