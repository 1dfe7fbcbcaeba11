// Stand-in for AMap search SDK (com.amap.api.services.route.DistanceSearch): the app creates one and its query but
// never starts a distance search, so only those members are here.
package com.amap.api.services.route;

import android.content.Context;

public class DistanceSearch {

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int rCode);
    }

    public static class DistanceQuery {
    }

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }
}
