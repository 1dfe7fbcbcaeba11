// Stand-in for chrisbanes PhotoView (not served): an ImageView that reports single taps landing
// outside the drawn picture (or on a view with no picture) to an OnOutsidePhotoTapListener.
// Long clicks and the scale type are the ImageView's own.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * There is no pinch or double-tap zoom and no panning here, unlike PhotoView, which scales and
 * drags the picture itself. The image matrix is the plain ImageView's, set by its scale type.
 */
public class PhotoView extends ImageView {
    private OnOutsidePhotoTapListener mOutsideListener;
    private final GestureDetector mDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOutsideListener != null && !isOnPhoto(e.getX(), e.getY())) {
                    mOutsideListener.onOutsidePhotoTap(PhotoView.this);
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        mOutsideListener = listener;
    }

    private boolean isOnPhoto(float x, float y) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return false;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect.contains(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled;
    }
}
