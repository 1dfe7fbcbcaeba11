/*
 * Keeps one float, mScrollY, as the distance from item 0 to the middle: item i sits at i times the
 * item height, and the selected index is mScrollY divided by that height, rounded. Dragging moves
 * mScrollY directly; on lift a fast swipe runs a Scroller fling and a slow one a short scroll to
 * the nearest item, with computeScroll copying the Scroller's position into mScrollY each frame.
 * When motion ends, snap either aligns to an item or reports it, and onScrollChanged fires for
 * each move in between.
 */
package com.fenrerex.vvuser.view.pickers.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;

/**
 * Vertical wheel of text items; the item in the middle is the selected one. It scrolls with the
 * finger, flings, and always comes to rest on an item, then reports that item's index through
 * {@link OnScrollChangedListener#onScrollFinished(int)}.
 */
public class EasyPickerView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final Scroller mScroller;
    private final float mTextSize;
    /**
     * Each item is 2.4 times the text size tall, and the view asks for VISIBLE_ITEMS of them.
     */
    private final int mItemHeight;
    private ArrayList<String> mDataList = new ArrayList<>();
    private float mScrollY;
    private float mLastY;
    /**
     * True from finger lift until the resting index is reported; computeScroll only calls snap
     * while it is set, and moveTo clears it so a jump reports directly.
     */
    private boolean mSettling;
    private boolean mGradient;
    private boolean mLines;
    private VelocityTracker mVelocityTracker;
    private OnScrollChangedListener mListener;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        // 18 scaled pixels, so the text follows the user's font size setting.
        mTextSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        mItemHeight = (int) (mTextSize * 2.4f);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * Items away from the middle fade and shrink.
     */
    public void setGradient(boolean gradient) {
        mGradient = gradient;
        invalidate();
    }

    /**
     * Draws separator lines above and below the selected item.
     */
    public void setWhiteOpne(boolean lines) {
        mLines = lines;
        invalidate();
    }

    public void setDataList(ArrayList<String> dataList) {
        mDataList = dataList == null ? new ArrayList<String>() : dataList;
        mScroller.abortAnimation();
        // Together with the next line this keeps the previous index when the new list still has
        // it, else moves to the new last item, and aligns the offset to a whole item.
        mScrollY = Math.min(mScrollY, maxScroll());
        mScrollY = getCurrentIndex() * mItemHeight;
        // Layout is requested because the measured width depends on the longest item.
        requestLayout();
        invalidate();
    }

    /**
     * Puts the item at the given index in the middle at once and reports it as the selection.
     */
    public void moveTo(int index) {
        mScroller.abortAnimation();
        mSettling = false;
        index = Math.max(0, Math.min(index, mDataList.size() - 1));
        // An empty list makes index -1 above; Math.max turns that into 0.
        mScrollY = Math.max(0, index) * mItemHeight;
        invalidate();
        if (mListener != null && !mDataList.isEmpty()) {
            mListener.onScrollFinished(getCurrentIndex());
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mListener = listener;
    }

    private int getCurrentIndex() {
        if (mDataList.isEmpty()) {
            return 0;
        }
        // Rounds to the nearest item: with 100-pixel items, an offset of 149 gives index 1 and 150
        // gives 2.
        return Math.max(0, Math.min(mDataList.size() - 1, Math.round(mScrollY / mItemHeight)));
    }

    private int maxScroll() {
        return Math.max(0, mDataList.size() - 1) * mItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTextPaint.setTextSize(mTextSize);
        float maxWidth = 0;
        for (String s : mDataList) {
            maxWidth = Math.max(maxWidth, mTextPaint.measureText(s));
        }
        // Width fits the longest item plus half an item height of margin; height fits five items.
        int width = resolveSize((int) maxWidth + getPaddingLeft() + getPaddingRight() + mItemHeight / 2, widthMeasureSpec);
        int height = resolveSize(mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float half = getHeight() / 2f;
        for (int i = 0; i < mDataList.size(); i++) {
            float dy = i * mItemHeight - mScrollY;
            // Items more than half the view plus one item away are off screen and skipped.
            if (Math.abs(dy) > half + mItemHeight) {
                continue;
            }
            float scale = 1f;
            if (mGradient) {
                // Scale is 1 in the middle, 0.4 when dy equals half the height, and never below
                // 0.3; the text size then runs from 100% down to 82% at that edge.
                scale = Math.max(0.3f, 1f - Math.abs(dy) / half * 0.6f);
            }
            mTextPaint.setTextSize(mTextSize * (mGradient ? 0.7f + 0.3f * scale : 1f));
            mTextPaint.setAlpha((int) (255 * scale));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Subtracting the mean of ascent and descent centers the glyphs vertically on the
            // item's line.
            canvas.drawText(mDataList.get(i), centerX, centerY + dy - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
        if (mLines) {
            canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
            canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel declines the gesture so the parent may handle it.
        if (mDataList.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.abortAnimation();
                mSettling = false;
                mLastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving down lowers mScrollY, bringing earlier items to the middle; the
                // value stays within 0 to maxScroll.
                mScrollY = Math.max(0, Math.min(maxScroll(), mScrollY - (event.getY() - mLastY)));
                mLastY = event.getY();
                invalidate();
                if (mListener != null) {
                    mListener.onScrollChanged(getCurrentIndex());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second; a swipe faster than one item height per second
                // flings, slower ones snap at once.
                mVelocityTracker.computeCurrentVelocity(1000);
                int vy = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mSettling = true;
                if (Math.abs(vy) > mItemHeight) {
                    // The velocity is negated because the scroll offset grows as the finger moves
                    // up.
                    mScroller.fling(0, (int) mScrollY, 0, -vy, 0, 0, 0, maxScroll());
                    invalidate();
                } else {
                    snap();
                }
                break;
        }
        return true;
    }

    /**
     * Scrolls to the nearest item, or reports the selection if already on one.
     */
    private void snap() {
        int target = getCurrentIndex() * mItemHeight;
        if ((int) mScrollY != target) {
            // A 200 ms scroll; computeScroll calls snap again when it ends, and that call reports
            // the index.
            mScroller.startScroll(0, (int) mScrollY, 0, target - (int) mScrollY, 200);
            invalidate();
        } else if (mSettling) {
            mSettling = false;
            mScrollY = target;
            if (mListener != null) {
                mListener.onScrollFinished(getCurrentIndex());
            }
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            if (mListener != null) {
                mListener.onScrollChanged(getCurrentIndex());
            }
            invalidate();
        } else if (mSettling) {
            snap();
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }
}
