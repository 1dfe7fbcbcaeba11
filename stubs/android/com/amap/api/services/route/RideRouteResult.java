// Stand-in for AMap search SDK (com.amap.api.services.route.RideRouteResult): named by OnRouteSearchListener only; the app
// plans drive routes alone.
package com.amap.api.services.route;

public class RideRouteResult {
}
