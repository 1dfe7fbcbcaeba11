// Stand-in for AMap 3D map SDK (com.amap.api.maps.AMap): the map of a MapView. It keeps its markers, lines,
// camera (centre, zoom), listeners and UiSettings, draws markers and lines with a simple Mercator projection around
// the camera, fires the camera listeners on every camera change, and shows the user's position from its
// LocationSource (activated on the main looper when the location layer is enabled).
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.OverlayHost;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AMap {

    public static final int LOCATION_TYPE_LOCATE = 1;

    /** Map size assumed while the view has not been laid out. */
    private static final int DEFAULT_WIDTH = 720;
    private static final int DEFAULT_HEIGHT = 1280;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        /** True consumes the click; false also shows the marker's info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private boolean activationPending;
    private boolean located;
    private Marker myLocationMarker;
    private float myLocationAccuracy;
    /**
     * The flag is only stored here and no traffic is ever drawn, while the SDK shows a live
     * traffic layer when it is enabled.
     */
    private boolean trafficEnabled;
    private Bitmap defaultPin;
    private Bitmap locationDot;

    private final OverlayHost host = new OverlayHost() {
        @Override
        public void overlayChanged() {
            view.invalidate();
        }

        @Override
        public void removeOverlay(Object overlay) {
            if (overlay == myLocationMarker) {
                myLocationMarker = null;
            }
            if (overlay instanceof Marker) {
                view.hideInfoWindow((Marker) overlay);
            }
            markers.remove(overlay);
            polylines.remove(overlay);
            view.invalidate();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            View window = null;
            if (infoWindowAdapter != null) {
                window = infoWindowAdapter.getInfoWindow(marker);
                if (window == null) {
                    // A view from getInfoContents is shown bare here, while the SDK puts it inside
                    // its default info window frame.
                    window = infoWindowAdapter.getInfoContents(marker);
                }
            }
            if (window == null && marker.getTitle() != null) {
                TextView text = new TextView(view.getContext());
                String snippet = marker.getOptions().getSnippet();
                text.setText(snippet != null ? marker.getTitle() + "\n" + snippet : marker.getTitle());
                text.setBackgroundColor(Color.WHITE);
                text.setPadding(16, 8, 16, 8);
                window = text;
            }
            if (window != null) {
                view.showInfoWindow(window, marker);
            }
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            view.hideInfoWindow(marker);
        }
    };

    private final LocationSource.OnLocationChangedListener locationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    showMyLocation(location);
                }
            };

    private final Runnable activate = new Runnable() {
        @Override
        public void run() {
            activationPending = false;
            if (myLocationEnabled && locationSource != null) {
                sourceActive = true;
                located = false;
                locationSource.activate(locationListener);
            }
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setLocationSource(LocationSource source) {
        if (source != locationSource && sourceActive) {
            locationSource.deactivate();
            sourceActive = false;
        }
        locationSource = source;
    }

    /**
     * True shows the user's position: every call (re)activates the location source, at once when one is set
     * (as the SDK does), else on the main looper. False deactivates it and removes the position.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            if (locationSource != null) {
                activate.run();
            } else if (!activationPending) {
                activationPending = true;
                handler.post(activate);
            }
        } else {
            stopLocationSource();
            if (myLocationMarker != null) {
                myLocationMarker.remove();
            }
        }
    }

    /** LOCATION_TYPE_LOCATE (1) centres the map on the first position after each activation. */
    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style != null ? style : new MyLocationStyle();
        if (myLocationMarker != null) {
            myLocationMarker.setIcon(myLocationStyle.getMyLocationIcon());
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(host, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(host, options);
        polylines.add(line);
        view.invalidate();
        return line;
    }

    /** Removes every marker (the user's position too) and line. */
    public void clear() {
        view.hideInfoWindow(null);
        markers.clear();
        polylines.clear();
        myLocationMarker = null;
        view.invalidate();
    }

    /** The visible markers, the user's position first when shown. */
    public List<Marker> getMapScreenMarkers() {
        // Markers outside the view are listed too, since only isVisible is checked here. The SDK
        // returns only the markers inside the visible map area.
        List<Marker> list = new ArrayList<>();
        for (Marker m : markers) {
            if (m.isVisible()) {
                list.add(m);
            }
        }
        return list;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /** Moves at once (no animation). */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    public void runOnDrawFrame() {
        view.invalidate();
    }

    // ---- stand-in internals ----

    private void apply(CameraUpdate u) {
        LatLng t = target;
        float z = zoom;
        if (u.bounds != null) {
            LatLngBounds b = u.bounds;
            double north = mercator(b.northeast.latitude);
            double south = mercator(b.southwest.latitude);
            t = new LatLng(inverseMercator((north + south) / 2), (b.northeast.longitude + b.southwest.longitude) / 2);
            double w = Math.max(1, width() - 2 * u.padding);
            double h = Math.max(1, height() - 2 * u.padding);
            double dx = Math.abs(b.northeast.longitude - b.southwest.longitude) * 256 / 360;
            double dy = Math.abs(north - south) * 256 / 360;
            double fit = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
            z = fit == Double.MAX_VALUE ? 17 : (float) (Math.log(fit) / Math.log(2));
        } else {
            if (u.target != null) {
                t = u.target;
            }
            if (!Float.isNaN(u.zoom)) {
                z = u.zoom;
            }
            z += u.zoomBy;
        }
        setCamera(t, z, true);
    }

    private void setCamera(LatLng t, float z, boolean finished) {
        target = t;
        zoom = Math.max(3, Math.min(20, z));
        view.requestLayout();
        view.invalidate();
        if (cameraChangeListener != null) {
            CameraPosition position = getCameraPosition();
            cameraChangeListener.onCameraChange(position);
            if (finished) {
                cameraChangeListener.onCameraChangeFinish(position);
            }
        }
    }

    private void showMyLocation(AMapLocation location) {
        if (!myLocationEnabled || location == null) {
            return;
        }
        LatLng p = new LatLng(location.getLatitude(), location.getLongitude());
        myLocationAccuracy = location.getAccuracy();
        if (myLocationMarker == null) {
            myLocationMarker = new Marker(host, new MarkerOptions().position(p).icon(myLocationStyle.getMyLocationIcon()));
            markers.add(0, myLocationMarker);
        } else {
            myLocationMarker.setPosition(p);
        }
        if (!located || myLocationType != LOCATION_TYPE_LOCATE) {
            located = true;
            setCamera(p, Math.max(zoom, 15), true);
        }
        view.invalidate();
    }

    private void stopLocationSource() {
        handler.removeCallbacks(activate);
        activationPending = false;
        if (sourceActive && locationSource != null) {
            locationSource.deactivate();
        }
        sourceActive = false;
    }

    void destroy() {
        stopLocationSource();
    }

    void restoreCamera(LatLng t, float z) {
        target = t;
        zoom = z;
    }

    private float scale() {
        return (float) (256 * Math.pow(2, zoom) / 360);
    }

    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : DEFAULT_WIDTH;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : DEFAULT_HEIGHT;
    }

    private static double mercator(double lat) {
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)));
    }

    private static double inverseMercator(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp(Math.toRadians(y))) - Math.PI / 2);
    }

    /** Screen x, y of a point on a view of the given size. */
    float[] toScreen(LatLng p, int w, int h) {
        float s = scale();
        return new float[]{(float) (w / 2f + (p.longitude - target.longitude) * s),
                (float) (h / 2f - (mercator(p.latitude) - mercator(target.latitude)) * s)};
    }

    LatLng fromScreen(float x, float y, int w, int h) {
        float s = scale();
        return new LatLng(inverseMercator(mercator(target.latitude) - (y - h / 2f) / s),
                target.longitude + (x - w / 2f) / s);
    }

    /** A drag by dx, dy pixels moves the map with the finger. */
    void panBy(float dx, float dy, int w, int h) {
        setCamera(fromScreen(w / 2f - dx, h / 2f - dy, w, h), zoom, false);
    }

    void gestureFinished() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(getCameraPosition());
        }
    }

    /** A tap: the topmost marker under it gets the click, else the map. */
    void tap(float x, float y, int w, int h) {
        List<Marker> order = drawOrder();
        for (int i = order.size() - 1; i >= 0; i--) {
            Marker m = order.get(i);
            Bitmap icon = icon(m);
            float[] p = toScreen(m.getPosition(), w, h);
            if (m != myLocationMarker && x >= p[0] - icon.getWidth() / 2f && x <= p[0] + icon.getWidth() / 2f
                    && y >= p[1] - icon.getHeight() && y <= p[1]) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(m)) {
                    m.showInfoWindow();
                }
                return;
            }
        }
        view.hideInfoWindow(null);
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y, w, h));
        }
    }

    /** Height in pixels of the marker's image (the info window sits above it). */
    int iconHeight(Marker m) {
        return icon(m).getHeight();
    }

    private List<Marker> drawOrder() {
        List<Marker> list = new ArrayList<>();
        for (Marker m : markers) {
            if (m.isVisible() && m.getPosition() != null) {
                list.add(m);
            }
        }
        Collections.sort(list, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        return list;
    }

    private Bitmap icon(Marker m) {
        BitmapDescriptor d = m.getOptions().getIcon();
        if (d != null && d.getBitmap() != null && !d.getBitmap().isRecycled()) {
            return d.getBitmap();
        }
        if (m == myLocationMarker) {
            if (locationDot == null) {
                locationDot = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE).getBitmap();
            }
            return locationDot;
        }
        if (defaultPin == null) {
            defaultPin = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED).getBitmap();
        }
        return defaultPin;
    }

    void draw(Canvas canvas, int w, int h) {
        // Only a flat background colour is painted under the lines and markers here, with no base
        // map tiles, roads or labels, which the SDK renders.
        canvas.drawColor(0xfff2efe9);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline line : polylines) {
            PolylineOptions o = line.getOptions();
            Path path = new Path();
            for (int i = 0; i < o.getPoints().size(); i++) {
                float[] p = toScreen(o.getPoints().get(i), w, h);
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            paint.setColor(o.getColor());
            paint.setStrokeWidth(o.getWidth());
            canvas.drawPath(path, paint);
        }
        if (myLocationMarker != null && myLocationMarker.isVisible() && myLocationAccuracy > 0) {
            float[] p = toScreen(myLocationMarker.getPosition(), w, h);
            float r = (float) (myLocationAccuracy / (111320 * Math.cos(Math.toRadians(target.latitude)))) * scale();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(myLocationStyle.getRadiusFillColor());
            canvas.drawCircle(p[0], p[1], r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(myLocationStyle.getStrokeWidth());
            paint.setColor(myLocationStyle.getStrokeColor());
            canvas.drawCircle(p[0], p[1], r, paint);
        }
        for (Marker m : drawOrder()) {
            // Only the part of the image inside the map is drawn.
            Bitmap icon = icon(m);
            float[] p = toScreen(m.getPosition(), w, h);
            int left = Math.round(p[0] - icon.getWidth() / 2f);
            int top = Math.round(p[1] - icon.getHeight());
            Rect dst = new Rect(left, top, left + icon.getWidth(), top + icon.getHeight());
            if (dst.intersect(0, 0, w, h)) {
                canvas.drawBitmap(icon, new Rect(dst.left - left, dst.top - top, dst.right - left, dst.bottom - top),
                        dst, null);
            }
        }
    }
}
