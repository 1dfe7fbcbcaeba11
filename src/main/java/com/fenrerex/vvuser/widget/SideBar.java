/*
 * Draws the distinct keys of a list's rows as a column of equal cells and turns touches on it into
 * list jumps. setAlpha supplies one key per row and derives the ordered letters; init supplies the
 * overlay that echoes the touched letter, and setListView the list to move. A touch highlights the
 * letter under the finger and selects the first row with that key; lifting or cancelling clears
 * the highlight and hides the overlay.
 */
package com.fenrerex.vvuser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter index beside a list. It shows each distinct key of the rows (in row order); touching a
 * letter shows it in the overlay TextView and scrolls the list to the first row with that key.
 */
public class SideBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mLetters = new ArrayList<>();
    private List<String> mRowKeys = new ArrayList<>();
    private TextView mOverlay;
    private ListView mListView;
    /**
     * Index into mLetters of the highlighted letter, or -1 when no touch is in progress.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The overlay shows the touched letter; it is hidden until a touch.
     */
    public void init(Context context, TextView overlay) {
        mOverlay = overlay;
        if (mOverlay != null) {
            mOverlay.setVisibility(GONE);
        }
    }

    public void setListView(ListView listView) {
        mListView = listView;
    }

    /**
     * Takes one key per list row, in row order (duplicates allowed).
     */
    public void setAlpha(List<String> rowKeys) {
        mRowKeys = rowKeys == null ? new ArrayList<String>() : rowKeys;
        mLetters.clear();
        for (String key : mRowKeys) {
            // Null keys are skipped and a letter's first appearance fixes its place, e.g. rows A,
            // A, C, B, C give letters A, C, B.
            if (key != null && !mLetters.contains(key)) {
                mLetters.add(key);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLetters.isEmpty()) {
            return;
        }
        // Each letter gets an equal slice of the height, and text is at most 80% of a slice,
        // capped at 14sp.
        float cell = getHeight() / (float) Math.max(mLetters.size(), 1);
        mPaint.setTextSize(Math.min(cell * 0.8f, 14 * getResources().getDisplayMetrics().scaledDensity));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#279CFF") : Color.parseColor("#666666"));
            canvas.drawText(mLetters.get(i), getWidth() / 2f, cell * i + cell * 0.8f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            return false;
        }
        // E.g. 10 letters on a 500-pixel bar: a touch at y=237 gives 237/500*10 = 4.74, cell 4;
        // touches above or below the bar are clamped to the first or last cell.
        int index = (int) (event.getY() / getHeight() * mLetters.size());
        index = Math.max(0, Math.min(mLetters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mOverlay != null) {
                    mOverlay.setVisibility(GONE);
                }
                break;
            default:
                // Only a change of cell updates the overlay and the list, so moving within one
                // cell does not reselect the row.
                if (index != mChoose) {
                    mChoose = index;
                    String letter = mLetters.get(index);
                    if (mOverlay != null) {
                        mOverlay.setText(letter);
                        mOverlay.setVisibility(VISIBLE);
                    }
                    int row = mRowKeys.indexOf(letter);
                    if (mListView != null && row >= 0) {
                        // ListView positions count header views before the data rows, so the row
                        // index is shifted by their number.
                        mListView.setSelection(row + mListView.getHeaderViewsCount());
                    }
                }
                break;
        }
        invalidate();
        return true;
    }
}
