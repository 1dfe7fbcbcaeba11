// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): an image to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
