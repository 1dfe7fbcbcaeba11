// Stand-in for the haibin CalendarView library (not served): a month grid (Sunday first) built in
// code. Tapping a day selects it; with an OnCalendarRangeSelectListener the first tap picks the
// range start and the second (same day or later) the end. scrollToPre/Next page the month, and
// days given to setSchemeDate are drawn in their scheme colour.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * There is no min or max range here, so the out-of-range callbacks are never called, unlike the
 * library, which calls them for days outside setRange. Months change at once through
 * scrollToPre/Next, with no swipe paging.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF3F8CFF;
    private static final int IN_RANGE_COLOR = 0x333F8CFF;

    private final Calendar mToday;
    private int mShowYear;
    private int mShowMonth;
    private final List<TextView> mCells = new ArrayList<>();
    private final List<Calendar> mSchemes = new ArrayList<>();
    private Calendar mSelected;
    private Calendar mRangeStart;
    private Calendar mRangeEnd;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarRangeSelectListener mRangeListener;
    private OnMonthChangeListener mMonthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mShowYear = mToday.getYear();
        mShowMonth = mToday.getMonth();
        mSelected = mToday;
        int cellHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        for (String w : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            header.addView(tv, new LayoutParams(0, cellHeight, 1));
        }
        addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick((Calendar) v.getTag());
                    }
                });
                mCells.add(cell);
                week.addView(cell, new LayoutParams(0, cellHeight, 1));
            }
            addView(week);
        }
        showMonth();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private void showMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mCells.size(); i++) {
            TextView cell = mCells.get(i);
            int d = i - offset + 1;
            // Days of the previous and next month stay blank and can't be tapped here, unlike the
            // library's default month view, which shows them.
            if (d < 1 || d > days) {
                cell.setTag(null);
                cell.setText("");
                cell.setClickable(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar date = day(mShowYear, mShowMonth, d);
            cell.setTag(date);
            cell.setText(String.valueOf(d));
            cell.setClickable(true);
            Calendar scheme = findScheme(date);
            // A marked day only gets a text colour and bold weight here, and its scheme text is
            // never drawn, unlike the library's default month view, which draws a scheme mark.
            cell.setTextColor(scheme != null && scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : Color.DKGRAY);
            cell.setTypeface(null, scheme != null || date.isSameDay(mToday) ? Typeface.BOLD : Typeface.NORMAL);
            cell.setBackgroundColor(backgroundFor(date));
        }
    }

    private Calendar findScheme(Calendar date) {
        for (Calendar s : mSchemes) {
            if (s.isSameDay(date)) {
                return s;
            }
        }
        return null;
    }

    private int backgroundFor(Calendar date) {
        if (mRangeListener != null) {
            if (date.isSameDay(mRangeStart) || date.isSameDay(mRangeEnd)) {
                return SELECTED_COLOR;
            }
            if (mRangeStart != null && mRangeEnd != null
                    && date.compareTo(mRangeStart) > 0 && date.compareTo(mRangeEnd) < 0) {
                return IN_RANGE_COLOR;
            }
            return Color.TRANSPARENT;
        }
        return date.isSameDay(mSelected) ? SELECTED_COLOR : Color.TRANSPARENT;
    }

    private void onDayClick(Calendar date) {
        if (date == null) {
            return;
        }
        if (mRangeListener != null) {
            boolean isEnd = mRangeStart != null && mRangeEnd == null && date.compareTo(mRangeStart) >= 0;
            if (isEnd) {
                mRangeEnd = date;
            } else {
                mRangeStart = date;
                mRangeEnd = null;
            }
            showMonth();
            mRangeListener.onCalendarRangeSelect(date, isEnd);
        } else {
            mSelected = date;
            showMonth();
            if (mSelectListener != null) {
                // Paging here keeps the selection and calls no listener, unlike the library, which
                // selects a day in the new month and reports it with isClick false.
                mSelectListener.onCalendarSelect(date, true);
            }
        }
    }

    /** Today's year. */
    public int getCurYear() {
        return mToday.getYear();
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return mToday.getMonth();
    }

    public void scrollToPre() {
        if (--mShowMonth < 1) {
            mShowMonth = 12;
            mShowYear--;
        }
        onMonthPaged();
    }

    public void scrollToNext() {
        if (++mShowMonth > 12) {
            mShowMonth = 1;
            mShowYear++;
        }
        onMonthPaged();
    }

    private void onMonthPaged() {
        showMonth();
        if (mMonthListener != null) {
            mMonthListener.onMonthChange(mShowYear, mShowMonth);
        }
    }

    public void clearSelectRange() {
        mRangeStart = null;
        mRangeEnd = null;
        showMonth();
    }

    /** Marks the given days (the map's values); earlier marks are replaced. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) {
            mSchemes.addAll(schemes.values());
        }
        showMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
        showMonth();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
