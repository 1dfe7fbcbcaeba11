package com.fenrerex.vvuser.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenrerex.vvuser.R;

/**
 * The shared title bar (head_back, head_title, head_more) of the screens.
 */
public class ViewUtils {

    /**
     * Sets the title text; with showBack the back area is shown and closes the screen, otherwise it is
     * hidden. head_more is left as the screen set it.
     */
    public static void setHeadTitleMore(final Activity activity, String title, boolean showBack) {
        View titleView = activity.findViewById(R.id.head_title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
        View back = activity.findViewById(R.id.head_back);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            if (showBack) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });
            }
        }
    }
}
