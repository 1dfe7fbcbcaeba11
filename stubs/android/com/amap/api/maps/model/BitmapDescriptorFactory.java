// Stand-in for AMap 3D map SDK (com.amap.api.maps.model.BitmapDescriptorFactory): marker images from resources,
// bitmaps, or a plain coloured pin. Resources are read with the application context of the first map view
// (or the current application).
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0F;
    public static final float HUE_GREEN = 120.0F;
    public static final float HUE_AZURE = 210.0F;

    private static Context context;

    private BitmapDescriptorFactory() {
    }

    /** Called by the map views so resource images can be decoded. */
    public static void init(Context c) {
        if (context == null && c != null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    /** A resource image (bitmap or any drawable); a red pin when the resource can't be drawn. */
    public static BitmapDescriptor fromResource(int resId) {
        Context c = context();
        Bitmap bitmap = null;
        if (c != null) {
            try {
                bitmap = BitmapFactory.decodeResource(c.getResources(), resId);
                if (bitmap == null) {
                    Drawable d = c.getResources().getDrawable(resId, c.getTheme());
                    int w = Math.max(1, d.getIntrinsicWidth());
                    int h = Math.max(1, d.getIntrinsicHeight());
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    d.setBounds(0, 0, w, h);
                    d.draw(new Canvas(bitmap));
                }
            } catch (RuntimeException e) {
                bitmap = null;
            }
        }
        return bitmap != null ? new BitmapDescriptor(bitmap) : defaultMarker(HUE_RED);
    }

    /** Null for a null bitmap. */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap != null ? new BitmapDescriptor(bitmap) : null;
    }

    /** A plain pin of the given hue (0-360). */
    public static BitmapDescriptor defaultMarker(float hue) {
        Bitmap bitmap = Bitmap.createBitmap(36, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{hue, 0.85f, 0.9f}));
        canvas.drawCircle(18, 18, 16, paint);
        canvas.drawRect(15, 18, 21, 48, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(18, 18, 6, paint);
        return new BitmapDescriptor(bitmap);
    }

    private static Context context() {
        if (context == null) {
            try {
                init((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null));
            } catch (Exception e) {
                return null;
            }
        }
        return context;
    }
}
