// Stand-in for AMap search SDK (com.amap.api.services.route.DrivePath): one drive path, a straight step per leg.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class DrivePath {

    private final List<DriveStep> steps = new ArrayList<>();
    /**
     * The summed leg length is kept, but unlike AMap's DrivePath this stub has no getDistance to
     * read it.
     */
    private float distance;

    DrivePath(List<LatLonPoint> points) {
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLonPoint a = points.get(i);
            LatLonPoint b = points.get(i + 1);
            float d = (float) Places.metres(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            steps.add(new DriveStep(a, b));
            distance += d;
        }
    }

    /** Seconds, at 40 km/h. */
    public long getDuration() {
        return Math.round(distance / RouteSearch.SPEED);
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
