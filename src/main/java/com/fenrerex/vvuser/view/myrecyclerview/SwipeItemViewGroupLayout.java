/*
 * Lays out the first child at the row's full width and the other visible children after it. It
 * shows the buttons by scrolling the row's content (getScrollX) between 0 and getMenuWidth().
 * onInterceptTouchEvent and onTouchEvent share the down position, the scroll at drag start and
 * mDragging, and startDrag decides when a move becomes a horizontal drag. open and close animate
 * through mScroller, and computeScroll steps that animation each frame. The nested listener closes
 * open rows from the RecyclerView's side.
 */
package com.fenrerex.vvuser.view.myrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row that slides left to show buttons. The first child is the row's content and fills the
 * row's width; the other children (the buttons) sit side by side past its right edge. A
 * horizontal drag moves the row, and on release it opens fully or closes, whichever is nearer.
 * Tapping the content of an open row closes it. Add {@link OnSwipeItemTouchListener} to the
 * RecyclerView so that a touch on another row first closes an open one.
 */
public class SwipeItemViewGroupLayout extends ViewGroup {
    private final Scroller mScroller;
    /**
     * Minimum finger travel in pixels before a move counts as a drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * Scroll offset when the touch or drag began; moves are applied relative to it.
     */
    private int mStartScroll;
    private boolean mDragging;

    public SwipeItemViewGroupLayout(Context context) {
        this(context, null);
    }

    public SwipeItemViewGroupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemViewGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content gets exactly the row's width; its height follows its own layout params.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            height = content.getMeasuredHeight();
        }
        // An exact height from the parent wins over the content's height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Buttons get at most the row's width and exactly the row's height.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            // Children sit edge to edge from x = 0, so the buttons start at the content's right
            // edge and stay out of view until the row scrolls.
            child.layout(x, 0, x + w, getMeasuredHeight());
            x += w;
        }
        // Pulls the scroll back when the buttons got narrower; e.g. a scroll of 200 with buttons
        // now 150 wide becomes 150.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    /**
     * Width of the buttons past the content.
     */
    private int getMenuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                w += child.getMeasuredWidth();
            }
        }
        return w;
    }

    public boolean isOpen() {
        // Also true while an open or close animation is partway through.
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Stops a running animation, so the new one starts from the current scroll.
        mScroller.abortAnimation();
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        // The redraw makes computeScroll run, which drives the animation.
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // postInvalidate asks for the next frame until the scroller reports it's done.
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartScroll = getScrollX();
                mDragging = false;
                // A finger down stops any open or close animation where it is.
                mScroller.abortAnimation();
                // A touch on the content of an open row belongs to the row: it closes it.
                return isOpen() && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                // Intercepts once the move turns into a horizontal drag, taking the gesture from
                // the buttons or the content.
                return startDrag(ev);
            default:
                // Up or cancel: kept only if a drag is in progress.
                return mDragging;
        }
    }

    private boolean startDrag(MotionEvent ev) {
        // A row without visible buttons never starts a drag.
        if (!mDragging && getMenuWidth() > 0) {
            float dx = ev.getX() - mDownX;
            float dy = ev.getY() - mDownY;
            // Needs more than the touch slop horizontally and more horizontal than vertical
            // travel; e.g. with a slop of 16, dx 20 and dy 30 stays a vertical gesture for the
            // list.
            if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                mDragging = true;
                // Re-based here, so the row doesn't jump by the slop distance when the drag
                // begins.
                mDownX = ev.getX();
                mStartScroll = getScrollX();
                if (getParent() != null) {
                    // Keeps the RecyclerView from taking over the gesture for vertical scrolling
                    // during the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    // Moving the finger left makes dx negative and the scroll larger; e.g. from 0,
                    // 50 px to the left gives 50, clamped to 0..menu width.
                    int x = mStartScroll - (int) (ev.getX() - mDownX);
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens past half the menu width: with 200 px of buttons, 110 opens and 90 closes.
                // A release without a drag, such as the tap on an open row's content, always
                // closes.
                if (mDragging && getScrollX() > getMenuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                mDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Consumes every event, so once the row handles the down it keeps getting the rest of the
        // gesture.
        return true;
    }

    /**
     * Closes an open row of the RecyclerView when another row (or empty space) is touched; that
     * touch is used up by the closing.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        public OnSwipeItemTouchListener(Context context) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only a finger down triggers closing; later events of the gesture pass on.
            if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            View touched = rv.findChildViewUnder(e.getX(), e.getY());
            // The row under the finger is left alone, so its own touch handling can close it or
            // drag it.
            SwipeItemViewGroupLayout touchedRow = touched == null ? null : find(touched);
            boolean closed = false;
            for (int i = 0; i < rv.getChildCount(); i++) {
                SwipeItemViewGroupLayout row = find(rv.getChildAt(i));
                if (row != null && row != touchedRow && row.isOpen()) {
                    // Only rows currently laid out as children are checked; each open one animates
                    // shut.
                    row.close();
                    closed = true;
                }
            }
            // Returning true makes the RecyclerView take this gesture, so the touch that closed a
            // row reaches no row.
            return closed;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        private static SwipeItemViewGroupLayout find(View view) {
            // Depth-first: the view itself, else the first matching descendant, else null.
            if (view instanceof SwipeItemViewGroupLayout) {
                return (SwipeItemViewGroupLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemViewGroupLayout found = find(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
