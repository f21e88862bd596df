package com.lanrilia.lib_common.util;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date for the query screens, and the gate that drops repeated scans and clicks.
 */
public final class MyTimeUtils {

    private static long lastClickTime = 0L;

    private MyTimeUtils() {
    }

    /** date in pattern; "" when there is no date. */
    public static String getTime(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * True when called again within interval ms of the last call that passed; such a call does not
     * move the window, so a steady stream of calls still passes once per interval.
     */
    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
