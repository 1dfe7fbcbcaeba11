package com.fenrerex.vvuser.utils;

/**
 * Helper from the JPush sample, used for the extras of a push message.
 */
public class ExampleUtil {

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
