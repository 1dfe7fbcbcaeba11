package com.fenrerex.vvuser.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Screen size and the camera's crop frame.
 */
public class ScreenUtils {

    /** Screen width and height in pixels. */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The screen inset by the given margins (left, top, right, bottom, in dp), in pixels.
     */
    public static Rect createCenterRect(Context context, Rect marginsDp) {
        float density = context.getResources().getDisplayMetrics().density;
        Point screen = getScreenMetrics(context);
        return new Rect((int) (marginsDp.left * density + 0.5f),
                (int) (marginsDp.top * density + 0.5f),
                screen.x - (int) (marginsDp.right * density + 0.5f),
                screen.y - (int) (marginsDp.bottom * density + 0.5f));
    }
}
