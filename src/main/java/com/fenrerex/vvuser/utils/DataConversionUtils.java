/*
 * Converts between AMap location types: a PoiItem into an AMapLocation, and an AMapLocation or a
 * reverse-geocode result into a PoiItem. Each method returns null for null input. It also returns
 * null, after printing the stack trace, when any step throws. Both PoiItem builders choose a
 * display title through a chain of fallbacks that ends in the fixed "[位置]" label.
 */
package com.fenrerex.vvuser.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 数据转换的工具类
 */

public class DataConversionUtils {

    public static AMapLocation changeToAMapLocation(PoiItem poi) {
        if (poi == null) {
            return null;
        }
        try {
            AMapLocation loc = new AMapLocation("lbs");
            loc.setAdCode(poi.getAdCode());
            // The parts are joined with no separators. By Java string concatenation, a null part
            // appears as the text "null".
            loc.setAddress(poi.getProvinceName() + poi.getCityName() + poi.getAdName() + poi.getSnippet());
            loc.setCity(poi.getCityName());
            loc.setCityCode(poi.getCityCode());
            loc.setDistrict(poi.getAdName());
            // A PoiItem without a LatLonPoint throws here, and the catch turns that into a null
            // result.
            loc.setLatitude(poi.getLatLonPoint().getLatitude());
            loc.setLongitude(poi.getLatLonPoint().getLongitude());
            loc.setPoiName(poi.getTitle());
            loc.setProvince(poi.getProvinceName());
            // The business area is stored as the street. changeToPoiItem maps the street back to
            // the business area, so this value survives a round trip.
            loc.setStreet(poi.getBusinessArea());
            return loc;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static PoiItem changeToPoiItem(AMapLocation loc) {
        if (loc == null) {
            return null;
        }
        try {
            // The title falls back from description to POI name to street, then to the fixed
            // label. For example, an empty description with POI name "A" gives "A".
            String title = loc.getDescription();
            if (TextUtils.isEmpty(title)) {
                title = loc.getPoiName();
            }
            if (TextUtils.isEmpty(title)) {
                title = loc.getStreet();
            }
            if (TextUtils.isEmpty(title)) {
                title = "[位置]";
            }

            // The building id becomes the PoiItem id, and the full address becomes its snippet.
            PoiItem poi = new PoiItem(loc.getBuildingId(), new LatLonPoint(loc.getLatitude(), loc.getLongitude()),
                    title, loc.getAddress());
            poi.setAdCode(loc.getAdCode());
            poi.setAdName(loc.getDistrict());
            poi.setBusinessArea(loc.getStreet());
            poi.setCityCode(loc.getCityCode());
            poi.setCityName(loc.getCity());
            poi.setProvinceName(loc.getProvince());
            return poi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static PoiItem changeToPoiItem(RegeocodeResult result) {
        if (result == null) {
            return null;
        }
        try {
            // The title falls back from building to neighborhood to township, then to the fixed
            // label.
            String title = result.getRegeocodeAddress().getBuilding();
            if (TextUtils.isEmpty(title)) {
                title = result.getRegeocodeAddress().getNeighborhood();
            }
            if (TextUtils.isEmpty(title)) {
                title = result.getRegeocodeAddress().getTownship();
            }
            if (TextUtils.isEmpty(title)) {
                title = "[位置]";
            }

            // The coordinate comes from the query point that was reverse-geocoded. The building
            // name also serves as the id.
            PoiItem poi = new PoiItem(result.getRegeocodeAddress().getBuilding(), result.getRegeocodeQuery().getPoint(),
                    title, result.getRegeocodeAddress().getFormatAddress());
            poi.setAdCode(result.getRegeocodeAddress().getAdCode());
            poi.setAdName(result.getRegeocodeAddress().getDistrict());
            // Only the first business area is kept. With no business areas the field is left unset.
            if (result.getRegeocodeAddress().getBusinessAreas() != null
                    && !result.getRegeocodeAddress().getBusinessAreas().isEmpty()) {
                poi.setBusinessArea(result.getRegeocodeAddress().getBusinessAreas().get(0).getName());
            }
            poi.setCityCode(result.getRegeocodeAddress().getCityCode());
            poi.setCityName(result.getRegeocodeAddress().getCity());
            poi.setProvinceName(result.getRegeocodeAddress().getProvince());
            return poi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
