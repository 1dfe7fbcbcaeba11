package com.fenrerex.vvuser.utils;

/**
 * Short string checks.
 */
public class StrUtil {

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
