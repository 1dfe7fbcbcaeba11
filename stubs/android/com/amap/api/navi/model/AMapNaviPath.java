// Stand-in for AMap navi SDK (com.amap.api.navi.model.AMapNaviPath): a calculated drive route, straight legs through
// its points, with its length and its time at 40 km/h.
package com.amap.api.navi.model;

import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {

    private final List<NaviLatLng> coordList;
    private final int allLength;

    public AMapNaviPath(List<NaviLatLng> points) {
        coordList = new ArrayList<>(points);
        double length = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            NaviLatLng a = points.get(i);
            NaviLatLng b = points.get(i + 1);
            length += Places.metres(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        }
        allLength = (int) Math.round(length);
    }

    /** Metres. */
    public int getAllLength() {
        return allLength;
    }

    /** Seconds, at 40 km/h. */
    public int getAllTime() {
        return (int) Math.round(allLength / (40 / 3.6));
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }
}
