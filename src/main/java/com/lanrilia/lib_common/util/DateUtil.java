package com.lanrilia.lib_common.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting by {@link DateStyle}, and the month, quarter and year ranges the
 * screens query with. Methods given null or an unparsable string return null.
 */
public final class DateUtil {

    /** Patterns tried, longest first, when a string's pattern is not given. */
    private static final DateStyle[] PARSE_ORDER = {
            DateStyle.YYYY_MM_DD_HH_MM_SS, DateStyle.YYYY_MM_DD_HH_MM, DateStyle.YYYY_MM_DD,
            DateStyle.YYYY_MM_DD_HH_MM_SS_EN, DateStyle.YYYY_MM_DD_HH_MM_EN, DateStyle.YYYY_MM_DD_EN,
            DateStyle.YYYY_MM_DD_HH_MM_CN, DateStyle.YYYY_MM_DD_CN, DateStyle.YYYY_MM_DD_HH_MM_J,
            DateStyle.YYYY_MM, DateStyle.YYYY_MM_EN, DateStyle.YYYY_MM_CN,
            DateStyle.HH_MM_SS, DateStyle.HH_MM,
    };

    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtil() {
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setLenient(false);
        return f;
    }

    /** The style whose pattern parses the whole of date, or null. */
    public static DateStyle getDateStyle(String date) {
        if (TextUtils.isEmpty(date)) return null;
        String s = date.trim();
        for (DateStyle style : PARSE_ORDER) {
            if (parse(s, style.getValue()) != null) return style;
        }
        return null;
    }

    private static Date parse(String date, String pattern) {
        if (date == null || pattern == null) return null;
        java.text.ParsePosition pos = new java.text.ParsePosition(0);
        Date d = format(pattern).parse(date, pos);
        // The whole string must be consumed, so "2024-06-17 10:00" is not read as a bare day.
        if (d == null || pos.getIndex() != date.length()) return null;
        return d;
    }

    // ---- String -> Date ----

    public static Date StringToDate(String date) {
        DateStyle style = getDateStyle(date);
        return style == null ? null : parse(date.trim(), style.getValue());
    }

    public static Date StringToDate(String date, String pattern) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(pattern)) return null;
        Date d = parse(date.trim(), pattern);
        if (d == null) {
            // A longer value, such as a full date-time given for a day pattern, is cut to the
            // pattern's length.
            String s = date.trim();
            if (s.length() > pattern.length()) d = parse(s.substring(0, pattern.length()), pattern);
        }
        return d;
    }

    public static Date StringToDate(String date, DateStyle style) {
        return style == null ? null : StringToDate(date, style.getValue());
    }

    // ---- Date -> String ----

    public static String DateToString(Date date, String pattern) {
        if (date == null || TextUtils.isEmpty(pattern)) return null;
        return format(pattern).format(date);
    }

    public static String DateToString(Date date, DateStyle style) {
        return style == null ? null : DateToString(date, style.getValue());
    }

    /** A date given as text, in any known pattern, formatted by style. */
    public static String DateToString(String date, DateStyle style) {
        return StringToString(date, style);
    }

    // ---- String -> String ----

    public static String StringToString(String date, DateStyle newStyle) {
        return newStyle == null ? null : StringToString(date, newStyle.getValue());
    }

    public static String StringToString(String date, String newPattern) {
        return DateToString(StringToDate(date), newPattern);
    }

    public static String StringToString(String date, DateStyle oldStyle, DateStyle newStyle) {
        if (oldStyle == null) return StringToString(date, newStyle);
        return DateToString(StringToDate(date, oldStyle), newStyle);
    }

    // ---- parts ----

    /** The time of day, HH:mm:ss, of a date-time string; null when it has none. */
    public static String getTime(String date) {
        DateStyle style = getDateStyle(date);
        if (style == null) return null;
        String p = style.getValue();
        if (!p.contains("HH")) return null;
        return DateToString(parse(date.trim(), p), DateStyle.HH_MM_SS);
    }

    /** 周日..周六 for a date given as text. */
    public static String getWeekOfDate(String date) {
        Date d = StringToDate(date);
        if (d == null) d = StringToDate(date, "yyyy/M/d");
        if (d == null) d = StringToDate(date, "yyyy-M-d");
        return getWeekOfDate(d);
    }

    public static String getWeekOfDate(Date date) {
        if (date == null) return null;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK_NAMES[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** date plus minutes, in the pattern date was given in. */
    public static String addMinute(String date, int minutes) {
        DateStyle style = getDateStyle(date);
        if (style == null) return null;
        Date d = parse(date.trim(), style.getValue());
        return DateToString(add(d, Calendar.MINUTE, minutes), style);
    }

    public static Date addMinute(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static Date addDay(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static String addDay(String date, int days) {
        DateStyle style = getDateStyle(date);
        if (style == null) return null;
        return DateToString(add(parse(date.trim(), style.getValue()), Calendar.DAY_OF_MONTH, days), style);
    }

    private static Date add(Date date, int field, int amount) {
        if (date == null) return null;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(field, amount);
        return c.getTime();
    }

    /** Milliseconds of date read with pattern, as text; null when it does not parse. */
    public static String dateToStamp(String date, String pattern) {
        Date d = StringToDate(date, pattern);
        return d == null ? null : String.valueOf(d.getTime());
    }

    public static int getYear(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    /** This month, 1 to 12. */
    public static int getNowMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** Last month, 1 to 12 (12 in January). */
    public static int getLastMonth() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        return c.get(Calendar.MONTH) + 1;
    }

    /** The quarter of date, 1 to 4. */
    public static int getSeason(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        return c.get(Calendar.MONTH) / 3 + 1;
    }

    /** 00:00:00.000 of the first day of date's quarter. */
    public static Date getSeasonStartDate(Date date) {
        Calendar c = startOfDay(date);
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /** 23:59:59.999 of the last day of date's quarter. */
    public static Date getSeasonEndDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(getSeasonStartDate(date));
        c.add(Calendar.MONTH, 3);
        c.add(Calendar.MILLISECOND, -1);
        return c.getTime();
    }

    /** Start of the quarter before date's quarter. */
    public static Date getStartQuarter(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(getSeasonStartDate(date));
        c.add(Calendar.MONTH, -3);
        return c.getTime();
    }

    /** End of the quarter before date's quarter. */
    public static Date getLastQuarter(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(getSeasonStartDate(date));
        c.add(Calendar.MILLISECOND, -1);
        return c.getTime();
    }

    /** 00:00:00.000 of 1 January of date's year. */
    public static Date getYearStartTime(Date date) {
        Calendar c = startOfDay(date);
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTime();
    }

    /** 23:59:59.999 of 31 December of date's year. */
    public static Date getYearEndTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(getYearStartTime(date));
        c.add(Calendar.YEAR, 1);
        c.add(Calendar.MILLISECOND, -1);
        return c.getTime();
    }

    private static Calendar startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Time of an approval step as the approval screens show it: HH:mm for today, MM-dd HH:mm for
     * another day this year, yyyy-MM-dd HH:mm otherwise. Text that is no date comes back as is.
     */
    public static String formatSalesApprovalTime(String time) {
        Date d = StringToDate(time);
        if (d == null) return time;
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        if (c.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return DateToString(d, DateStyle.YYYY_MM_DD_HH_MM);
        }
        if (c.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return DateToString(d, DateStyle.HH_MM);
        }
        return DateToString(d, DateStyle.MM_DD_HH_MM);
    }
}
