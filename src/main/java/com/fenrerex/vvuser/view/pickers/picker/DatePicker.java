/*
 * Narrows DateTimePicker to its date wheels by passing time mode -1, renames the range setters and
 * reports year, month and day through a listener of its own.
 */
package com.fenrerex.vvuser.view.pickers.picker;

import android.app.Activity;

/**
 * Year / month / day picker ({@link DateTimePicker} without time wheels), with its own labels and
 * listener.
 */
public class DatePicker extends DateTimePicker {
    private OnYearMonthDayPickListener onDatePickListener;

    public DatePicker(Activity activity) {
        super(activity, 0, -1);
    }

    /**
     * The labels are read when makeCenterView builds the wheels, so a change shows the next time
     * that runs.
     */
    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setRangeStart(int year, int month, int day) {
        setDateRangeStart(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        setDateRangeEnd(year, month, day);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    @Override
    protected void onSubmit() {
        // The parent stores the wheel values first, so pickedDate returns this pick; it also
        // notifies a date-time listener if one is set.
        super.onSubmit();
        if (onDatePickListener != null) {
            String[] date = pickedDate();
            onDatePickListener.onDatePicked(date[0], date[1], date[2]);
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
