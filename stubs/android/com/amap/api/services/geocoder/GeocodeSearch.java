// Stand-in for AMap search SDK (com.amap.api.services.geocoder.GeocodeSearch): reverse geocoding over the place list
// in services.core.Places; the result comes back on the main looper with code 1000, as AMap does.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Looks up the address of the query point; the listener is read when the answer is delivered. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || query.getPoint() == null) {
                    listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                } else {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address(query)),
                            AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static RegeocodeAddress address(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        RegeocodeAddress a = new RegeocodeAddress();
        List<PoiItem> pois = Places.search("", "", "", point, (int) query.getRadius(), true);
        a.pois = pois;
        // City and district come from the nearest place within 50 km; the street-level parts from the nearest
        // place inside the query radius.
        PoiItem area = Places.nearest(point.getLatitude(), point.getLongitude(), 50000);
        if (area == null) {
            return a;
        }
        a.province = area.getProvinceName();
        a.city = area.getCityName();
        a.cityCode = area.getCityCode();
        a.district = area.getAdName();
        a.adCode = area.getAdCode();
        a.formatAddress = a.province + a.city + a.district;
        if (!pois.isEmpty()) {
            PoiItem near = pois.get(0);
            a.neighborhood = near.getTitle();
            if (near.getDistance() <= 100) {
                a.building = near.getTitle();
            }
            a.formatAddress += near.getSnippet();
            List<BusinessArea> areas = new ArrayList<>();
            areas.add(new BusinessArea(near.getBusinessArea()));
            a.businessAreas = areas;
        }
        return a;
    }
}
