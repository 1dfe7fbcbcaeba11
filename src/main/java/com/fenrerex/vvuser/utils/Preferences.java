package com.fenrerex.vvuser.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrerex.vvuser.VApp;

/**
 * App-wide flags kept in SharedPreferences (e.g. "show_dot": an unread notice to flag on the home
 * screen).
 */
public class Preferences {

    private static final String FILE = "VV_PREFERENCES";

    private static SharedPreferences prefs() {
        return VApp.app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The flag, false when never set. */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
