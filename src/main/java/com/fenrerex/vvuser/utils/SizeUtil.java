package com.fenrerex.vvuser.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class SizeUtil {

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
