package com.fenrerex.vvuser.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same round image view as {@link com.fenrerex.vvuser.widget.CircleImageView}, under the
 * name most layouts and adapters use.
 */
public class CircleImageView extends com.fenrerex.vvuser.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
