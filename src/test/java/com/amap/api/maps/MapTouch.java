package com.amap.api.maps;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.amap.api.maps.model.Marker;

/**
 * Test helper for the AMap stand-in: taps a marker where the map view draws it, as a finger would.
 */
public final class MapTouch {

    private MapTouch() {
    }

    public static void tap(MapView view, Marker marker) {
        float[] p = view.getMap().toScreen(marker.getPosition(), view.getWidth(), view.getHeight());
        float y = p[1] - view.getMap().iconHeight(marker) / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], y, 0));
    }
}
