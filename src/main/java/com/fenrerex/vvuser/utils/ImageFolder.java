package com.fenrerex.vvuser.utils;

import android.content.Context;

import com.fenrerex.vvuser.VApp;

import java.io.File;

/**
 * Where the camera keeps its picture until the caller takes it.
 */
public class ImageFolder {

    /**
     * The temporary picture file: "temp_image.jpg" in the app's external cache (or its cache when there
     * is no external storage).
     */
    public static String getTempImageName() {
        Context context = VApp.app;
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, "temp_image.jpg").getAbsolutePath();
    }
}
