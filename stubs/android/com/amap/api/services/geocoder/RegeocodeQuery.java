// Stand-in for AMap search SDK (com.amap.api.services.geocoder.RegeocodeQuery): the point to look up, a radius in
// metres for nearby places, and the coordinate type
// (AMap coordinates only).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
