/*
 * Shades the area around a rectangle, given in the view's own pixel coordinates, and draws short
 * L-shaped marks at its four corners. setCenterRect stores the rectangle and asks for a redraw;
 * onDraw draws nothing until one has been set.
 */
package com.fenrerex.vvuser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Camera overlay: darkens everything outside the frame set by {@link #setCenterRect(Rect)} and
 * marks the frame's corners, so a card or document can be lined up in it.
 */
public class OverLayerTopView extends View {
    private final Paint mShadePaint = new Paint();
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Frame to keep clear; null leaves the whole view undrawn. The Rect object itself is kept, so
     * later changes to it show only after the next redraw.
     */
    private Rect mCenterRect;

    public OverLayerTopView(Context context) {
        super(context);
        init();
    }

    public OverLayerTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mShadePaint.setColor(Color.argb(160, 0, 0, 0));
        mCornerPaint.setColor(Color.parseColor("#279CFF"));
        mCornerPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setCenterRect(Rect rect) {
        mCenterRect = rect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCenterRect == null) {
            return;
        }
        Rect r = mCenterRect;
        int w = getWidth();
        int h = getHeight();
        // The top and bottom bands span the full width, while the side bands cover only the
        // frame's own height, so no area is shaded twice.
        canvas.drawRect(0, 0, w, r.top, mShadePaint);
        canvas.drawRect(0, r.bottom, w, h, mShadePaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, mShadePaint);
        canvas.drawRect(r.right, r.top, w, r.bottom, mShadePaint);
        // Each corner arm is an eighth of the frame's shorter side, e.g. an 800x480 frame gives
        // 60-pixel arms.
        float len = Math.min(r.width(), r.height()) / 8f;
        canvas.drawLine(r.left, r.top, r.left + len, r.top, mCornerPaint);
        canvas.drawLine(r.left, r.top, r.left, r.top + len, mCornerPaint);
        canvas.drawLine(r.right, r.top, r.right - len, r.top, mCornerPaint);
        canvas.drawLine(r.right, r.top, r.right, r.top + len, mCornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left + len, r.bottom, mCornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left, r.bottom - len, mCornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right - len, r.bottom, mCornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right, r.bottom - len, mCornerPaint);
    }
}
