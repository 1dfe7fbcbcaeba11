package com.fenrerex.vvuser.utils;

import android.os.SystemClock;

/**
 * Guards buttons against double taps.
 */
public class FastUtil {

    private static final long MIN_INTERVAL_MS = 1000;
    private static long lastClick;

    /**
     * True when called again within a second of the last accepted click; an accepted click restarts
     * the second.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < MIN_INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
