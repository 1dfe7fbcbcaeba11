// Stand-in for bilibili Boxing (not served): where picked and camera images are cached.
package com.bilibili.boxing.utils;

import android.content.Context;

import java.io.File;

public class BoxingFileHelper {

    /**
     * The "boxing" folder in the app's external cache (internal cache when there is no external
     * storage), created if needed; null when it can't be created.
     */
    public static String getCacheDir(Context context) {
        if (context == null) {
            return null;
        }
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        if (base == null) {
            return null;
        }
        File dir = new File(base, "boxing");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath();
    }
}
