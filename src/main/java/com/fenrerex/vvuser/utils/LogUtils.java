package com.fenrerex.vvuser.utils;

import android.util.Log;

/**
 * Log helpers; the one-argument forms use the tag "VVUser".
 */
public class LogUtils {

    private static final String TAG = "VVUser";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
