/*
 * Static helpers that load images into an ImageView through Glide, from a URL or path string, a
 * resource id or a local file. Most of them set an error drawable, but loadImgFromFile sets none.
 * The glideLoad variants first check that the context, which must be an Activity, is not
 * destroyed. If it is, they skip the load and log a line instead.
 */
package com.fenrerex.vvuser.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.fenrerex.vvuser.R;

import java.io.File;

public class ImageManager {
    /**
     * These fields are public and not final, so a caller can change the fallback used by every
     * later load.
     */
    public static int COMPANY_DEFAULT = R.drawable.page_enter_icon_logo;
    public static int IMAGE_DEFAULT = R.mipmap.ic_launcher;

    private static String TAG = "ImageManager";

    public static void Load(String key, ImageView img) {
        // Glide.with(img.getContext()) ties the request to the lifecycle of the view's context.
        Glide.with(img.getContext()).load(key).error(IMAGE_DEFAULT).into(img);
    }

    public static void LoadInt(int key, ImageView img) {
        Glide.with(img.getContext()).load(key).error(IMAGE_DEFAULT).into(img);
    }

    public static void Load(String key, ImageView img, int defult) {
        Glide.with(img.getContext()).load(key).error(defult).into(img);
    }

    public static void LoadCompany(String key, ImageView img) {
        Glide.with(img.getContext()).load(key).error(COMPANY_DEFAULT).into(img);
    }

    /**
     * 加载本地图片
     *
     * @param context 上下文
     * @param path    图片路径
     * @param img     ImageView
     */
    public static void loadImgFromFile(Context context, String path, ImageView img) {
        // An empty path returns without touching the view, so any earlier image stays.
        if (StrUtil.isEmpty(path)) {
            return;
        }
        LogUtils.d("加载图片：" + path);
        Glide.with(img.getContext()).load(new File(path)).into(img);
    }

    /**
     * 加载失败时显示默认图片IMAGE_DEFAULT
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void glideLoad(Context context,String url,ImageView img) {
        //图片加载之前检查是否被销毁
        if (!((Activity)context).isDestroyed()){
            // Reached only for a live Activity. The check's cast throws for a non-Activity
            // context, and isDestroyed needs API 17, as the TargetApi annotation marks. crossFade
            // fades the loaded image in.
            Glide.with(context)
                    .load(url)
                    .error(IMAGE_DEFAULT)
                     .crossFade()
                    .into(img);
        }else {
            Log.i(TAG,"Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * 加载失败时显示默认图片IMAGE_DEFAULT
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void glideLoad(Context context, String url, ImageView img, RequestListener listener) {
        //图片加载之前检查是否被销毁
        if (!((Activity) context).isDestroyed()) {
            // Same load as the three-argument glideLoad, with the listener added to receive
            // Glide's success and failure callbacks for this request.
            Glide.with(context)
                    .load(url)
                    .error(IMAGE_DEFAULT)
                    .crossFade()
                    .listener(listener)
                    .into(img);
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }
    }
}
