// Stand-in for AMap navi SDK (com.amap.api.navi.AMapNavi): plans drive routes as straight legs from the first start
// point through the waypoints to the last end point, keeps the path (length in metres, time at 40 km/h) and tells its
// listeners on the main looper. startNavi/stopNavi only mark navigation on or off (no turn-by-turn guidance).
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {

    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private AMapNaviPath naviPath;
    private boolean navigating;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** False (and a failure callback) without a start or an end point. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            deliver(null);
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(to.size() - 1));
        deliver(new AMapNaviPath(points));
        return true;
    }

    private void deliver(final AMapNaviPath path) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (path != null) {
                    naviPath = path;
                }
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    if (path != null) {
                        l.onCalculateRouteSuccess(new AMapCalcRouteResult(0));
                    } else {
                        l.onCalculateRouteFailure(new AMapCalcRouteResult(1));
                    }
                }
            }
        });
    }

    /** The last calculated route, or null. */
    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    public boolean startNavi(int naviType) {
        navigating = naviPath != null;
        return navigating;
    }

    public void stopNavi() {
        navigating = false;
    }
}
