package com.fenrerex.vvuser.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Makes a horizontal RecyclerView move one page (its own width) at a time: a drag or fling ends on
 * the nearest page or the next one in the fling direction, and the page index is reported when it
 * changes.
 */
public class PagingScrollHelper {
    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    private int mCurrentPage = 0;
    /**
     * Page the current drag started on; a fling moves at most one page from it.
     */
    private int mStartPage = 0;

    public void setUpRecycleView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int width = pageWidth();
                if (width == 0) {
                    return false;
                }
                int target = mStartPage + (velocityX > 0 ? 1 : velocityX < 0 ? -1 : 0);
                scrollToPage(target, true);
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int width = pageWidth();
                if (width == 0) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // From where the list is, which the host may have moved without this helper.
                    mStartPage = Math.round(recyclerView.computeHorizontalScrollOffset() / (float) width);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int offset = recyclerView.computeHorizontalScrollOffset();
                    int page = Math.round(offset / (float) width);
                    if (offset != page * width) {
                        // Not on a page boundary yet: settle on the nearest page.
                        scrollToPage(page, true);
                    } else {
                        setCurrentPage(page);
                    }
                }
            }
        });
    }

    /**
     * Moves straight to the given page.
     */
    public void scrollToPosition(final int position) {
        if (mRecyclerView == null) {
            return;
        }
        if (pageWidth() == 0) {
            // Not laid out yet: move once the width is known.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (pageWidth() != 0) {
                        scrollToPage(position, false);
                    }
                }
            });
            return;
        }
        scrollToPage(position, false);
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * Number of pages the content fills (0 before layout).
     */
    public int getPageCount() {
        int width = pageWidth();
        if (width == 0) {
            return 0;
        }
        int range = mRecyclerView.computeHorizontalScrollRange();
        return (int) Math.ceil(range / (double) width);
    }

    private int pageWidth() {
        return mRecyclerView == null ? 0 : mRecyclerView.getWidth();
    }

    private void scrollToPage(int page, boolean smooth) {
        int count = getPageCount();
        page = Math.max(0, Math.min(page, Math.max(count - 1, 0)));
        int dx = page * pageWidth() - mRecyclerView.computeHorizontalScrollOffset();
        if (dx == 0) {
            setCurrentPage(page);
        } else if (smooth) {
            mRecyclerView.smoothScrollBy(dx, 0);
        } else {
            mRecyclerView.scrollBy(dx, 0);
            setCurrentPage(page);
        }
    }

    private void setCurrentPage(int page) {
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChange(page);
            }
        }
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
