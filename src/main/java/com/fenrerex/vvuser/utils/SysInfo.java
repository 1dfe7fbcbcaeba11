package com.fenrerex.vvuser.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * Device id and the outside apps the app can hand over to.
 */
public class SysInfo {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    /** The charging operator's app that the charging-station screens open. */
    private static final String ZL_PACKAGE = "com.primeunion.primeunioncharge";

    /**
     * The phone's IMEI; "" when it can't be read (no permission, no telephony, or Android 10+, where
     * apps may no longer read it).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static boolean isAmapInstalled(Context context) {
        return isInstalled(context, AMAP_PACKAGE);
    }

    public static boolean isZLAppInstalled(Context context) {
        return isInstalled(context, ZL_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
