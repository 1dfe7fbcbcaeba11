package com.fenrerex.vvuser.widget.pickers.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for the pickers.
 */
public class DateUtils {

    /**
     * The current time written the Chinese way, as the pickers' labels show it, e.g.
     * "2026年03月07日 09:05".
     */
    public static String getNowTimeChina() {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(new Date());
    }
}
