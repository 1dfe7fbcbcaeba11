// Stand-in for AMap search SDK (com.amap.api.services.route.DistanceResult): named by OnDistanceSearchListener only.
package com.amap.api.services.route;

public class DistanceResult {
}
