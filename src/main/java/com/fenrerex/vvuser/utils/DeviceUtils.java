package com.fenrerex.vvuser.utils;

import android.content.Context;

/**
 * Facts about the installed app.
 */
public class DeviceUtils {

    /**
     * The app's versionName, or "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        return StringUtils.getVersionName(context);
    }
}
