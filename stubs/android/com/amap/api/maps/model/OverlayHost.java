// Part of the AMap stand-in (no counterpart in the SDK): how markers and lines reach the map that shows them.
package com.amap.api.maps.model;

public interface OverlayHost {
    void overlayChanged();

    void removeOverlay(Object overlay);

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);
}
