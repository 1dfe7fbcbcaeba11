// Stand-in for AMap 3D map SDK (com.amap.api.maps.utils.SpatialRelationUtil): the point of a line nearest to a
// given point.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {

    /**
     * The index of the line's point that starts the segment nearest to the point, and the nearest position on that
     * segment (planar in degrees, enough for short segments). Null for an empty line or a missing point.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> line, LatLng point) {
        if (line == null || line.isEmpty() || point == null) {
            return null;
        }
        int bestIndex = 0;
        LatLng best = line.get(0);
        double bestD = Double.MAX_VALUE;
        for (int i = 0; i < line.size(); i++) {
            LatLng a = line.get(i);
            LatLng b = i + 1 < line.size() ? line.get(i + 1) : a;
            double dx = b.longitude - a.longitude;
            double dy = b.latitude - a.latitude;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : ((point.longitude - a.longitude) * dx + (point.latitude - a.latitude) * dy) / len;
            t = Math.max(0, Math.min(1, t));
            LatLng q = new LatLng(a.latitude + t * dy, a.longitude + t * dx);
            double d = Math.pow(q.latitude - point.latitude, 2) + Math.pow(q.longitude - point.longitude, 2);
            if (d < bestD) {
                bestD = d;
                bestIndex = i;
                best = q;
            }
        }
        return new Pair<>(bestIndex, best);
    }
}
