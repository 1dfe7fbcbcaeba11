// Stand-in for AMap 3D map SDK (com.amap.api.maps.model.Marker): a marker on a map; changes redraw the map.
package com.amap.api.maps.model;

/**
 * Keeps no state of its own: it reads and writes the MarkerOptions it wraps, its setters call the
 * host so the map redraws, and hiding also closes its info window.
 */
public final class Marker {

    private final OverlayHost host;
    private final MarkerOptions options;

    public Marker(OverlayHost host, MarkerOptions options) {
        this.host = host;
        this.options = options;
    }

    /** The marker's live options: setPosition and setIcon change them. */
    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
        host.overlayChanged();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
        host.overlayChanged();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public boolean isVisible() {
        return options.visible;
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
        if (!visible) {
            host.hideInfoWindow(this);
        }
        host.overlayChanged();
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
