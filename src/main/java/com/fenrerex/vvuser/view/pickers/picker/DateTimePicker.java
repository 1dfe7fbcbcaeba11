/*
 * Builds date wheels, plus time wheels when hasTime, from the stored range and selection after
 * reconciling them: months are clamped to 1-12, a range ending before it starts collapses to its
 * start, and the selection is pulled inside the range. Each wheel change then narrows the wheels
 * after it: a year change resets the month bounds and then the days, a month change resets the
 * days, and an hour change resets the minutes. Submit reads the wheels back into the fields, so a
 * later show reopens on the last pick.
 */
package com.fenrerex.vvuser.view.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog with year / month / day wheels and, in 24-hour mode, hour / minute wheels.
 * Months run 1 to 12. The date range limits the dates offered; the time range limits the hours
 * and minutes on every day. The pick is reported as zero-padded strings ("2026", "03", "07",
 * "09", "05"); without time wheels hour and minute are "".
 */
public class DateTimePicker extends WheelPickerDialog {
    /**
     * Date mode: year, month and day wheels.
     */
    private static final int YEAR_MONTH_DAY = 0;
    /**
     * Time mode: hour (0-23) and minute wheels.
     */
    private static final int HOUR_24 = 3;

    private final boolean hasTime;
    /**
     * Default date range when no setter is called; the selection defaults to the current date and
     * time taken in the constructor.
     */
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int year, month, day, hour, minute;
    /**
     * Protected so DatePicker can replace them; read only when the wheels are built.
     */
    protected String yearLabel = "年", monthLabel = "月", dayLabel = "日";
    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    /**
     * Year-month-day wheels plus the given time mode (3 for 24-hour wheels).
     */
    public DateTimePicker(Activity activity, int timeMode) {
        this(activity, YEAR_MONTH_DAY, timeMode);
    }

    /**
     * Date mode 0 is year-month-day; time mode 3 adds 24-hour wheels, -1 shows no time.
     */
    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        // Any time mode other than 3, such as -1, builds no time wheels.
        hasTime = timeMode == HOUR_24;
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to match the 1-12 months used everywhere
        // else.
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        setSelectedItem(year, month, day);
        this.hour = hour;
        this.minute = minute;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        onDateTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        // Out-of-order ranges (an end before the start) shrink to the start.
        startMonth = clamp(startMonth, 1, 12);
        endMonth = clamp(endMonth, 1, 12);
        if (key(endYear, endMonth, endDay) < key(startYear, startMonth, startDay)) {
            endYear = startYear;
            endMonth = startMonth;
            endDay = startDay;
        }
        startHour = clamp(startHour, 0, 23);
        // The end hour is raised to the start hour if below it, so the hour wheel never has an
        // empty range.
        endHour = clamp(endHour, startHour, 23);
        startMinute = clamp(startMinute, 0, 59);
        endMinute = clamp(endMinute, 0, 59);
        if (startHour == endHour && endMinute < startMinute) {
            endMinute = startMinute;
        }
        // Dates compare as yyyymmdd integers: a selection of 2025-12-31 with range 2026-01-01 to
        // 2026-06-30 clamps 20251231 up to 20260101, giving year 2026, month 1, day 1.
        int selected = clamp(key(year, month, day), key(startYear, startMonth, startDay), key(endYear, endMonth, endDay));
        year = selected / 10000;
        // The selection can pass the key clamp with an invalid month, e.g. 20261305 lies between
        // 20260101 and 20271231, so month and day are bounded again here; days past the month's
        // end are cut later by updateDays.
        month = clamp(selected / 100 % 100, 1, 12);
        day = Math.max(1, selected % 100);

        LinearLayout row = wheelRow();
        yearWheel = wheel();
        setRange(yearWheel, startYear, endYear, year);
        monthWheel = twoDigitWheel();
        setRange(monthWheel, 1, 12, month);
        dayWheel = twoDigitWheel();
        // The day wheel starts on 1-31 and is narrowed to the real month by updateMonths, which
        // then calls updateDays.
        setRange(dayWheel, 1, 31, day);
        addWheel(row, yearWheel, yearLabel);
        addWheel(row, monthWheel, monthLabel);
        addWheel(row, dayWheel, dayLabel);
        updateMonths();
        NumberPicker.OnValueChangeListener dateChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == yearWheel) {
                    updateMonths();
                } else {
                    updateDays();
                }
            }
        };
        yearWheel.setOnValueChangedListener(dateChanged);
        monthWheel.setOnValueChangedListener(dateChanged);
        if (hasTime) {
            hourWheel = twoDigitWheel();
            minuteWheel = twoDigitWheel();
            // Given its full range first so its value holds the selected minute before
            // updateMinutes narrows it around the chosen hour.
            setRange(minuteWheel, 0, 59, minute);
            addWheel(row, hourWheel, "时");
            addWheel(row, minuteWheel, "分");
            setRange(hourWheel, startHour, endHour, hour);
            updateMinutes();
            hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateMinutes();
                }
            });
        }
        return row;
    }

    private void updateMonths() {
        int y = yearWheel.getValue();
        // Only the first and last years of the range cut the months: with a start of 2024-05, year
        // 2024 offers 5-12 and other years up to the end year offer 1-12.
        setRange(monthWheel, y == startYear ? startMonth : 1, y == endYear ? endMonth : 12, monthWheel.getValue());
        updateDays();
    }

    private void updateDays() {
        int y = yearWheel.getValue();
        int m = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        // Cleared so leftover time fields do not affect the month; m - 1 converts to Calendar's
        // zero-based month.
        c.clear();
        c.set(y, m - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = (y == startYear && m == startMonth) ? clamp(startDay, 1, max) : 1;
        if (y == endYear && m == endMonth) {
            // On the range's last month the days end at endDay, clamped so it is never below the
            // first offered day.
            max = clamp(endDay, min, max);
        }
        setRange(dayWheel, min, max, dayWheel.getValue());
    }

    private void updateMinutes() {
        int h = hourWheel.getValue();
        int min = h == startHour ? startMinute : 0;
        int max = h == endHour ? endMinute : 59;
        // With start 09:30 and end 18:15, hour 9 offers minutes 30-59, hour 18 offers 0-15 and
        // other hours 0-59; Math.max keeps the range non-empty.
        setRange(minuteWheel, min, Math.max(min, max), minuteWheel.getValue());
    }

    private NumberPicker twoDigitWheel() {
        NumberPicker picker = wheel();
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return twoDigits(value);
            }
        });
        return picker;
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        // Lowering the minimum to 0 before setting the new maximum keeps minimum at or below
        // maximum in between, e.g. when moving from days 20-31 to days 1-15.
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(clamp(value, min, max));
        // Set after the bounds so wrapping stays off for the new range.
        picker.setWrapSelectorWheel(false);
    }

    @Override
    protected void onSubmit() {
        // Stored in the fields so pickedDate and the next makeCenterView use this pick.
        year = yearWheel.getValue();
        month = monthWheel.getValue();
        day = dayWheel.getValue();
        if (hasTime) {
            hour = hourWheel.getValue();
            minute = minuteWheel.getValue();
        }
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(String.valueOf(year), twoDigits(month), twoDigits(day),
                    hasTime ? twoDigits(hour) : "", hasTime ? twoDigits(minute) : "");
        }
    }

    /**
     * The picked date as {year, month, day}, zero-padded.
     */
    protected String[] pickedDate() {
        return new String[]{String.valueOf(year), twoDigits(month), twoDigits(day)};
    }

    private static String twoDigits(int value) {
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%02d", value);
    }

    private static int key(int y, int m, int d) {
        return y * 10000 + m * 100 + d;
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
