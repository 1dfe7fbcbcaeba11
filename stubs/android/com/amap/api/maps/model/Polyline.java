// Stand-in for AMap 3D map SDK (com.amap.api.maps.model.Polyline): a line on a map.
package com.amap.api.maps.model;

public final class Polyline {

    private final OverlayHost host;
    private final PolylineOptions options;

    public Polyline(OverlayHost host, PolylineOptions options) {
        this.host = host;
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
