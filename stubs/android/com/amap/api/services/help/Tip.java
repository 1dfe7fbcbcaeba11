// Stand-in for AMap search SDK (com.amap.api.services.help.Tip): one input tip (a place).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * Holds only name, district, address and point; AMap's Tip also has a POI id and an ad code.
 */
public class Tip {

    private final String name;
    private final String district;
    private final String address;
    private final LatLonPoint point;

    Tip(PoiItem p) {
        name = p.getTitle();
        district = p.getProvinceName() + p.getCityName() + p.getAdName();
        address = p.getSnippet();
        point = p.getLatLonPoint();
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return "name:" + name + " district:" + district + " address:" + address + " point:" + point;
    }
}
