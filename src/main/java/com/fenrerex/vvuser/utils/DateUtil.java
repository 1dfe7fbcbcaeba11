package com.fenrerex.vvuser.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting and arithmetic on the date texts the screens show and the server takes.
 * Date-time texts are "yyyy-MM-dd HH:mm[:ss]" (fields may be unpadded, as the pickers give them),
 * dates "yyyy-MM-dd".
 */
public class DateUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Parses any of PARSE_PATTERNS; null when the text matches none.
     */
    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
            f.setLenient(false);
            try {
                return f.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** "yyyy-MM-dd". */
    public static String dateToStr(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** "HH:mm", the time of day. */
    public static String dateToStrMS(Date date) {
        return format(date, "HH:mm");
    }

    /** "yyyy年MM月dd日 HH:mm", as the memo screen shows a picked time. */
    public static String dateToStrSLong(Date date) {
        return format(date, "yyyy年MM月dd日 HH:mm");
    }

    /** "MM月dd日 ", the date part of a memo row, followed by its weekday. */
    public static String dateToStrSLongss(Date date) {
        return format(date, "MM月dd日 ");
    }

    /**
     * ISO 8601 in UTC with milliseconds, e.g. "2024-05-06T02:30:00.000Z".
     */
    public static String formatIso8601Date(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    /**
     * Parses a date-time or date text; null when it isn't one.
     */
    public static Date strToDateNew(String text) {
        return parse(text);
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDate() {
        return format(new Date(), DATE_TIME);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getStringDateShort() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /** Now as "yyyyMMddHHmmss", for file names. */
    public static String getNow() {
        return format(new Date(), "yyyyMMddHHmmss");
    }

    /** A millisecond timestamp as "yyyy-MM-dd HH:mm". */
    public static String getTime(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    /**
     * A millisecond timestamp in the given pattern; a null or empty pattern gives "yyyy-MM-dd HH:mm:ss".
     */
    public static String timeStamp2Date(long millis, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = DATE_TIME;
        }
        return format(new Date(millis), pattern);
    }

    /**
     * Whole minutes from end back to start (end - start), negative when end is earlier; 0 when either
     * text is not a date.
     */
    public static int getTwoMinutes(String end, String start) {
        Date e = parse(end);
        Date s = parse(start);
        if (e == null || s == null) {
            return 0;
        }
        return (int) ((e.getTime() - s.getTime()) / 60000L);
    }

    /**
     * start plus the given minutes, as "yyyy-MM-dd HH:mm"; "" when start is not a date.
     */
    public static String getPreTime(String start, String minutes) {
        Date s = parse(start);
        if (s == null) {
            return "";
        }
        long add = 0;
        try {
            add = Long.parseLong(minutes.trim());
        } catch (Exception ignored) {
        }
        return format(new Date(s.getTime() + add * 60000L), "yyyy-MM-dd HH:mm");
    }

    /**
     * Days from date2 to date1 (date1 - date2); 0 when either is not a date.
     */
    public static long getDays(String date1, String date2) {
        Date a = parse(date1);
        Date b = parse(date2);
        if (a == null || b == null) {
            return 0;
        }
        return Math.round((startOfDay(a) - startOfDay(b)) / 86400000d);
    }

    /**
     * Whole months from date2 to date1, e.g. 2024-05-06 back to 2023-03-10 gives 13; 0 when either is
     * not a date.
     */
    public static int getMonth(String date1, String date2) {
        Date a = parse(date1);
        Date b = parse(date2);
        if (a == null || b == null) {
            return 0;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(a);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(b);
        int months = (c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)) * 12
                + c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH);
        if (c1.get(Calendar.DAY_OF_MONTH) < c2.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        return months;
    }

    /**
     * Calendar.DAY_OF_WEEK (1 Sunday .. 7 Saturday) as "星期日".."星期六"; "" for other numbers.
     */
    public static String getWeekByNumber(int dayOfWeek) {
        return dayOfWeek >= 1 && dayOfWeek <= 7 ? WEEK[dayOfWeek - 1] : "";
    }

    private static long startOfDay(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
