// Stand-in for AMap navi SDK (com.amap.api.navi.AMapNaviViewListener): the navi view callbacks the app uses.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onMapTypeChanged(int mapType);

    /** 1 follows the car, 2 shows the whole route, 3 is the plain map. */
    void onNaviViewShowMode(int showMode);
}
