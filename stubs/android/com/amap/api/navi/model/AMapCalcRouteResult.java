// Stand-in for AMap navi SDK (com.amap.api.navi.model.AMapCalcRouteResult): the outcome of a route calculation
// (stand-in codes: 0 success, 1 missing start or end point).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {

    private final int errorCode;

    public AMapCalcRouteResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
