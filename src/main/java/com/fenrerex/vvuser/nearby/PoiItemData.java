/*
 * A plain record for one nearby place: its name, address, distance text and coordinates.
 */
package com.fenrerex.vvuser.nearby;

import com.amap.api.services.core.LatLonPoint;

public class PoiItemData {
    public String name;
    public String address;
    public String kilo;
    public LatLonPoint pointLatLng;
}
