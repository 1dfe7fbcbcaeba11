// Stand-in for AMap 3D map SDK (com.amap.api.maps.MapView): a view that keeps its AMap and draws it; a drag pans the
// map, a tap clicks a marker or the map, and a marker's info window is shown as a child view above the marker.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {

    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";

    private AMap map;
    private View infoWindow;
    private Marker infoMarker;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setWillNotDraw(false);
        setClickable(true);
        BitmapDescriptorFactory.init(context);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState != null ? savedInstanceState.getDoubleArray(KEY_CAMERA) : null;
        if (camera != null) {
            map.restoreCamera(new LatLng(camera[0], camera[1]), (float) camera[2]);
        }
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Does nothing in this stub, whereas the SDK's MapView pauses its map here.
     */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition p = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{p.target.latitude, p.target.longitude, p.zoom});
    }

    /** Deactivates the map's location source. */
    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas, getWidth(), getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null && infoMarker != null && infoMarker.getPosition() != null) {
            float[] p = map.toScreen(infoMarker.getPosition(), getWidth(), getHeight());
            int w = infoWindow.getMeasuredWidth();
            int h = infoWindow.getMeasuredHeight();
            int x = (int) p[0] - w / 2;
            int y = (int) p[1] - map.iconHeight(infoMarker) - h;
            infoWindow.layout(x, y, x + w, y + h);
        }
    }

    /**
     * Only a one-finger drag that pans and a tap are handled; this stub has no pinch zoom, rotate
     * or tilt gestures, unlike the SDK's map.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    map.panBy(x - lastX, y - lastY, getWidth(), getHeight());
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.gestureFinished();
                } else {
                    map.tap(x, y, getWidth(), getHeight());
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.gestureFinished();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    void showInfoWindow(View window, Marker marker) {
        if (infoWindow != null && infoWindow != window) {
            removeView(infoWindow);
        }
        if (window.getParent() != this) {
            if (window.getParent() instanceof ViewGroup) {
                ((ViewGroup) window.getParent()).removeView(window);
            }
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        infoWindow = window;
        infoMarker = marker;
        requestLayout();
    }

    /** Hides the info window of the marker, or any info window for null. */
    void hideInfoWindow(Marker marker) {
        if (infoWindow != null && (marker == null || marker == infoMarker)) {
            removeView(infoWindow);
            infoWindow = null;
            infoMarker = null;
        }
    }
}
