/*
 * Base popup that dims the host activity while it is shown and restores it on dismiss, by changing
 * the window's alpha. The context must be an Activity, because backgroundAlpha casts it.
 */
package com.fenrerex.vvuser.nearby;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class NaviBasePopWindow extends PopupWindow {
    protected Context mContext;

    public NaviBasePopWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void showAtLocation(View view, int i, int i1, int i2) {
        super.showAtLocation(view, i, i1, i2);
        // Dims the host to 70 % opacity; dismissing restores full opacity.
        backgroundAlpha(0.7f);
        // The dismiss listener is set again on every show, replacing any dismiss listener set
        // earlier.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
