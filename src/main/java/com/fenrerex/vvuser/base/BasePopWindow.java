/*
 * Popup window that dims its host activity's window to 70% opacity while shown and restores full
 * opacity when dismissed.
 */
package com.fenrerex.vvuser.base;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopWindow extends PopupWindow {
    protected Activity mContext;

    public BasePopWindow(Activity context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.7f);
        // A PopupWindow holds a single dismiss listener, so setting it here replaces any listener
        // set before showing.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup; 1f is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }
}
