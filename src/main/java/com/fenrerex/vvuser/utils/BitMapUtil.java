package com.fenrerex.vvuser.utils;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving and cropping the camera's pictures.
 */
public class BitMapUtil {

    /**
     * Writes the bitmap as JPEG (quality 90) to path, creating its folder; false when there is no
     * bitmap or the file can't be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Cuts the part of bitmap under rect, where rect is in screen pixels and the bitmap fills a screen of
     * the given size; the rect is scaled to the bitmap and kept inside it.
     */
    public static Bitmap getRectBitmap(Rect rect, Bitmap bitmap, Point screen) {
        if (rect == null || bitmap == null || screen == null || screen.x <= 0 || screen.y <= 0) {
            return bitmap;
        }
        float sx = bitmap.getWidth() / (float) screen.x;
        float sy = bitmap.getHeight() / (float) screen.y;
        int left = Math.max(0, (int) (rect.left * sx));
        int top = Math.max(0, (int) (rect.top * sy));
        int right = Math.min(bitmap.getWidth(), (int) (rect.right * sx));
        int bottom = Math.min(bitmap.getHeight(), (int) (rect.bottom * sy));
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
