package com.fenrerex.vvuser.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps, given as numbers or as the numeric strings the server sends.
 * A string that is not a number is returned as it is.
 */
public class TimeUtils {

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static Long millis(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String format(String text, String pattern) {
        Long m = millis(text);
        return m == null ? (text == null ? "" : text) : format(m, pattern);
    }

    private static int field(String text, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Long.parseLong(text.trim()));
        return c.get(field);
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String getTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd". */
    public static String y_m_d(String millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String y_m_d_h_m(String millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String changeTimeMillisToDateFormat(String millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** The year of a timestamp, e.g. "2024". */
    public static String y(String millis) {
        return millis(millis) == null ? (millis == null ? "" : millis) : String.valueOf(field(millis, Calendar.YEAR));
    }

    /** The month of a timestamp, 1-12. */
    public static String m(String millis) {
        return millis(millis) == null ? (millis == null ? "" : millis) : String.valueOf(field(millis, Calendar.MONTH) + 1);
    }

    /** The day of the month of a timestamp. */
    public static String d(String millis) {
        return millis(millis) == null ? (millis == null ? "" : millis) : String.valueOf(field(millis, Calendar.DAY_OF_MONTH));
    }
}
