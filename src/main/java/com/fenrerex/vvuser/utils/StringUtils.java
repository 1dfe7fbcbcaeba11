package com.fenrerex.vvuser.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

/**
 * String checks for the forms: empty, phone, password, plate and licence numbers.
 */
public class StringUtils {

    /** Mainland mobile number: 11 digits starting 13x-19x. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** At least 6 characters with at least two of letters, digits and symbols. */
    private static final Pattern PWD = Pattern.compile("^(?![a-zA-Z]+$)(?![0-9]+$)(?![^a-zA-Z0-9]+$).{6,}$");
    /** Plate: province, letter, then 5 (normal) or 6 (new energy) letters/digits; may end in 挂/学/警/港/澳. */
    private static final Pattern CAR_NUMBER = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z]"
                    + "(?:[A-HJ-NP-Z0-9]{5,6}|[A-HJ-NP-Z0-9]{4}[挂学警港澳])$");
    /** A driving licence number is the holder's ID number: 15 digits, or 17 digits and a digit or X. */
    private static final Pattern DRIVER_LICENSE = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True when s has text; with trim, text of only whitespace counts as empty.
     */
    public static boolean isNotEmpty(CharSequence s, boolean trim) {
        if (s == null) {
            return false;
        }
        return (trim ? s.toString().trim() : s.toString()).length() > 0;
    }

    /**
     * Null-safe equals: two nulls are equal.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isPhone(String s) {
        return s != null && PHONE.matcher(s.trim()).matches();
    }

    public static boolean isPwd(String s) {
        return s != null && PWD.matcher(s).matches();
    }

    public static boolean isCarnumberNO(String s) {
        return s != null && CAR_NUMBER.matcher(s.trim().toUpperCase()).matches();
    }

    public static boolean isDriverLicense(String s) {
        return s != null && DRIVER_LICENSE.matcher(s.trim()).matches();
    }

    /**
     * The app's versionName, or "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
