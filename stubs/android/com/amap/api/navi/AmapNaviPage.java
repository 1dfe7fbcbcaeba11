// Stand-in for AMap navi SDK (com.amap.api.navi.AmapNaviPage): opens the in-app route page (AmapRouteActivity).
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.Poi;

public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /** callback: AMap's INaviInfoCallback, which the app always passes as null; unused here. */
    public void showRouteActivity(Context context, AmapNaviParams params, Object callback) {
        Intent intent = new Intent(context, AmapRouteActivity.class);
        // Points go in as a name extra plus a two-element latitude/longitude array; with no start,
        // the route page locates the user instead.
        put(intent, "start", params.start);
        put(intent, "end", params.end);
        if (params.ways != null) {
            for (int i = 0; i < params.ways.size(); i++) {
                put(intent, "way" + i, params.ways.get(i));
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void put(Intent intent, String key, Poi poi) {
        if (poi != null && poi.getCoordinate() != null) {
            intent.putExtra(key + "Name", poi.getName());
            intent.putExtra(key, new double[]{poi.getCoordinate().latitude, poi.getCoordinate().longitude});
        }
    }
}
