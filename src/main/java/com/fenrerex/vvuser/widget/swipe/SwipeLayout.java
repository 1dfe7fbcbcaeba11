package com.fenrerex.vvuser.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrerex.vvuser.view.myrecyclerview.SwipeItemViewGroupLayout;

/**
 * Swipe-to-reveal row for ListView adapters ({@link com.fenrerex.vvuser.widget.swipe.adapter.BaseSwipeAdapter}):
 * the same layout as {@link SwipeItemViewGroupLayout} — content first, then the buttons it slides
 * over to show.
 */
public class SwipeLayout extends SwipeItemViewGroupLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
