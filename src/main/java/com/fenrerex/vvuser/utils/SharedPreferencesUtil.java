package com.fenrerex.vvuser.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrerex.vvuser.AppData;

/**
 * Per-install settings and one-shot flags of the screens.
 */
public class SharedPreferencesUtil {

    private static final String FILE = "VV_USER_SETTINGS";
    private static final String SHOW_OBO = "SHOW_OBO";
    private static final String REFRESH_USER_MSG = "REFRESH_USER_MSG";
    private static final String HAS_PWD = "HAS_PWD";
    private static final String MY_LOCATION = "MY_LOCATION";
    private static final String REQUIRE_PERFECT_CER_MSG = "REQUIRE_PERFECT_CER_MSG";
    private static final String DOWNLOAD_CODE = "DOWNLOAD_CODE";

    private final SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Whether the order-for-others intro is still to be shown; true until set false. */
    public boolean isShowOBO() {
        return sp.getBoolean(SHOW_OBO, true);
    }

    public void setShowOBO(boolean show) {
        sp.edit().putBoolean(SHOW_OBO, show).apply();
    }

    /** Whether the home screen must reload the user's name and photo; false until set. */
    public boolean getRefreshUserMsgStatus() {
        return sp.getBoolean(REFRESH_USER_MSG, false);
    }

    public void setRefreshUserMsgStatus(boolean refresh) {
        sp.edit().putBoolean(REFRESH_USER_MSG, refresh).apply();
    }

    /** The login answer's hasPwd (whether the user has set a password). */
    public void setHasPwd(int hasPwd) {
        sp.edit().putInt(HAS_PWD, hasPwd).apply();
    }

    /** The last located position as JSON; "" when none. */
    public String getMyLocation() {
        return sp.getString(MY_LOCATION, "");
    }

    public void setMyLocation(String json) {
        sp.edit().putString(MY_LOCATION, json).apply();
    }

    /** Whether the driver screen must ask to complete the driving skills; false until set. */
    public boolean getRequirePerfectCerMsg() {
        return sp.getBoolean(REQUIRE_PERFECT_CER_MSG, false);
    }

    public void setRequirePerfectCerMsg(boolean require) {
        sp.edit().putBoolean(REQUIRE_PERFECT_CER_MSG, require).apply();
    }

    /** How many downloads were started; 0 at first. */
    public int getDownloadCode() {
        return sp.getInt(DOWNLOAD_CODE, 0);
    }

    public void setDownloadCode(int code) {
        sp.edit().putInt(DOWNLOAD_CODE, code).apply();
    }

    /** The logged-in user's company id; "" when none. */
    public String getCompanyId() {
        return AppData.getInstance().getCompanyId();
    }

    /** The logged-in user's id; "" when logged out. */
    public String getUserId() {
        return AppData.getInstance().getUserId();
    }
}
