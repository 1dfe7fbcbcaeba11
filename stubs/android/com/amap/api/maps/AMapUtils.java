// Stand-in for AMap 3D map SDK (com.amap.api.maps.AMapUtils): straight-line distance between two points.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.Places;

public class AMapUtils {

    /** Metres along the great circle; 0 when either point is missing. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return 0;
        }
        return (float) Places.metres(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
