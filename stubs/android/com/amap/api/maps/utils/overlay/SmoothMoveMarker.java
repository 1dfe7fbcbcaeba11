// Stand-in for AMap 3D map SDK (com.amap.api.maps.utils.overlay.SmoothMoveMarker): a marker that travels along a
// line at an even speed over a total duration, moved on the main looper.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

public class SmoothMoveMarker {

    private static final long FRAME_MS = 40;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BitmapDescriptor descriptor;
    private List<LatLng> points;
    private long durationMs = 10000;
    private Marker marker;
    private long startTime;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) durationMs);
            // Only the position changes each frame; the marker is not turned to face along the
            // line, as it is in the SDK's SmoothMoveMarker.
            marker.setPosition(positionAt(t));
            if (t < 1f) {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    /** The line is read when a move starts; the marker is placed at its first point. */
    public void setPoints(List<LatLng> points) {
        this.points = points;
        if (points != null && !points.isEmpty()) {
            marker().setPosition(points.get(0));
        }
    }

    /** Seconds. */
    public void setTotalDuration(int seconds) {
        durationMs = Math.max(1, seconds) * 1000L;
    }

    public void startSmoothMove() {
        if (points == null || points.isEmpty()) {
            return;
        }
        stopMove();
        marker();
        startTime = SystemClock.uptimeMillis();
        handler.post(step);
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    private Marker marker() {
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor));
        }
        return marker;
    }

    private LatLng positionAt(float t) {
        double total = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            total += AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
        }
        double left = total * t;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double d = AMapUtils.calculateLineDistance(a, b);
            if (left <= d && d > 0) {
                double f = left / d;
                return new LatLng(a.latitude + (b.latitude - a.latitude) * f, a.longitude + (b.longitude - a.longitude) * f);
            }
            left -= d;
        }
        return points.get(points.size() - 1);
    }
}
