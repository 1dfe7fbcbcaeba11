/*
 * Draws a driving route on an AMap and removes it again. The constructor only stores the path,
 * endpoints and through points; the two setters must be called before addToMap, which reads them
 * while drawing step lines and markers. Every marker and polyline added is kept in lists so
 * removeFromMap can take them off, and zoomToSpan fits the camera to the endpoints and every step
 * point.
 */
package com.fenrerex.vvuser.utils.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a drive path on a map: the line of its steps, start and end markers, optional markers at the steps'
 * starts and at the through points.
 */
public class DrivingRouteOverlay {

    /**
     * Cycled by step index in colourful mode; the fifth step (index 4) reuses the first colour,
     * since 4 % 4 = 0.
     */
    private static final int[] STEP_COLORS = {0xff00b050, 0xff2e9bff, 0xffffa500, 0xffe04a4a};

    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLonPoint startPoint;
    private final LatLonPoint endPoint;
    private final List<LatLonPoint> throughPoints;
    /**
     * Step markers are drawn by default, and colourful mode is off by default, so one green line
     * is drawn.
     */
    private boolean nodeIconVisible = true;
    private boolean colorfulLine;
    /**
     * Holds what addToMap put on the map; calling addToMap twice without removeFromMap adds and
     * tracks a second set.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = path;
        this.startPoint = start;
        this.endPoint = end;
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /** True draws each step in its own colour; false one green line. */
    public void setIsColorfulline(boolean colorful) {
        colorfulLine = colorful;
    }

    public void addToMap() {
        List<DriveStep> steps = drivePath.getSteps();
        // Collects every step's points in order for single-line mode.
        List<LatLng> all = new ArrayList<>();
        for (int i = 0; i < steps.size(); i++) {
            List<LatLng> points = new ArrayList<>();
            for (LatLonPoint p : steps.get(i).getPolyline()) {
                points.add(AMapUtil.convertToLatLng(p));
            }
            all.addAll(points);
            if (colorfulLine) {
                // Colourful mode draws one polyline per step, width 18.
                lines.add(aMap.addPolyline(new PolylineOptions().addAll(points).width(18)
                        .color(STEP_COLORS[i % STEP_COLORS.length])));
            }
            // i > 0 skips the first step, whose start already gets the start marker; a step with
            // no points gets no marker, so get(0) is never called on an empty list.
            if (nodeIconVisible && i > 0 && !points.isEmpty()) {
                markers.add(aMap.addMarker(new MarkerOptions().position(points.get(0))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))));
            }
        }
        // Single-line mode draws after the loop, joining all steps into one polyline; rgb(0, 176,
        // 80) is the same green as STEP_COLORS[0].
        if (!colorfulLine) {
            lines.add(aMap.addPolyline(new PolylineOptions().addAll(all).width(18).color(Color.rgb(0, 176, 80))));
        }
        if (throughPoints != null) {
            for (LatLonPoint p : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(p)).title("途经点")));
            }
        }
        // Start and end markers are added after the through points.
        markers.add(aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(startPoint)).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        markers.add(aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(endPoint)).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
    }

    public void removeFromMap() {
        for (Marker m : markers) {
            m.remove();
        }
        for (Polyline l : lines) {
            l.remove();
        }
        // Clearing after removal lets a later addToMap start fresh and turns a second
        // removeFromMap into a no-op.
        markers.clear();
        lines.clear();
    }

    /** Moves the camera so the whole route fits. */
    public void zoomToSpan() {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        b.include(AMapUtil.convertToLatLng(startPoint));
        b.include(AMapUtil.convertToLatLng(endPoint));
        // The bounds include every step point, not only the endpoints, so detours stay in view.
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint p : step.getPolyline()) {
                b.include(AMapUtil.convertToLatLng(p));
            }
        }
        // 50 is the padding, in pixels, kept around the bounds.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 50));
    }
}
