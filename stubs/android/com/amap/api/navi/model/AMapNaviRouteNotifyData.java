// Stand-in for AMap navi SDK (com.amap.api.navi.model.AMapNaviRouteNotifyData): named by AMapNaviListener only; the
// stand-in navigates no real roads, so it never sends route notices.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
