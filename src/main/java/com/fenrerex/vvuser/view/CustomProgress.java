/*
 * Builds the dialog's view in code: a vertical, centered layout on a rounded, mostly opaque black
 * background, holding a spinner over a white caption.
 */
package com.fenrerex.vvuser.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small "loading" dialog: a spinner over the text "加载中...". Not cancelable by touching outside.
 */
public class CustomProgress extends Dialog {

    public CustomProgress(Context context) {
        super(context);
        // Must come before setContentView, as window features can't be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // Alpha 200 of 255 leaves the box slightly see-through.
        bg.setColor(Color.argb(200, 0, 0, 0));
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        root.addView(text);
        setContentView(root);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // Removes the default dialog window background, so only the rounded box shows.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
