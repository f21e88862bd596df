package com.lanrilia.lib_common.util;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day, week and month ranges for the date filters (weeks run Monday to Sunday; a range starts at
 * 00:00:00.000 and ends at 23:59:59.999), and the text forms of dates the lists show.
 */
public final class TimeUtils {

    /** The pattern of the server's date-times. */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private TimeUtils() {
    }

    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    // ---- now ----

    public static Date getNowDate() {
        return new Date();
    }

    public static String getNowString() {
        return date2String(new Date());
    }

    public static String getNowString(String pattern) {
        return date2String(new Date(), pattern);
    }

    public static String getNowString(java.text.DateFormat format) {
        return format.format(new Date());
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // ---- conversions ----

    public static String date2String(Date date) {
        return date2String(date, DEFAULT_PATTERN);
    }

    public static String date2String(Date date, String pattern) {
        if (date == null) return null;
        return getSafeDateFormat(pattern).format(date);
    }

    public static String millis2String(long millis) {
        return date2String(new Date(millis));
    }

    public static String millis2String(long millis, String pattern) {
        return date2String(new Date(millis), pattern);
    }

    public static Date string2Date(String time) {
        return string2Date(time, DEFAULT_PATTERN);
    }

    public static Date string2Date(String time, String pattern) {
        if (TextUtils.isEmpty(time)) return null;
        return getSafeDateFormat(pattern).parse(time, new ParsePosition(0));
    }

    public static long string2Millis(String time) {
        return string2Millis(time, DEFAULT_PATTERN);
    }

    public static long string2Millis(String time, String pattern) {
        Date d = string2Date(time, pattern);
        return d == null ? -1 : d.getTime();
    }

    /** date as the server writes date-times, yyyy-MM-dd HH:mm:ss. */
    public static String dateFormat(Date date) {
        return date2String(date);
    }

    /** date in pattern. */
    public static String dateFormat(Date date, String pattern) {
        return date2String(date, pattern);
    }

    /** A date-time or date text, re-formatted in pattern. */
    public static String dateFormat(String date, String pattern) {
        return date2String(DateUtil.StringToDate(date), pattern);
    }

    /**
     * A server date-time, yyyy-MM-dd HH:mm:ss; a bare day or HH:mm form is also read. Text that is
     * no date gives null (the ParseException is declared for the callers that catch it).
     */
    public static Date StringToDate(String date) throws java.text.ParseException {
        return DateUtil.StringToDate(date);
    }

    /** date read with pattern; null when it does not parse. */
    public static Date StringToDate(String date, String pattern) {
        return DateUtil.StringToDate(date, pattern);
    }

    /** A day, yyyy-MM-dd (anything after the day is ignored). */
    public static Date strToDate(String date) {
        return DateUtil.StringToDate(date, DateStyle.YYYY_MM_DD);
    }

    /**
     * Calendar days from the day of start to the day of end, both counted (a leave from Monday to
     * Wednesday is 3 days); 0 when either is missing.
     */
    public static int getDiffDays(Date start, Date end) {
        if (start == null || end == null) return 0;
        long days = (dayStart(end).getTimeInMillis() - dayStart(start).getTimeInMillis()) / 86_400_000L;
        return (int) days + 1;
    }

    /** Milliseconds from start to end; 0 when either is missing. */
    public static double dateDiff(Date start, Date end) {
        if (start == null || end == null) return 0;
        return end.getTime() - start.getTime();
    }

    // ---- day ranges ----

    private static Calendar dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static Calendar dayEnd(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c;
    }

    public static Timestamp getDayStartTime(Date date) {
        return new Timestamp(dayStart(date).getTimeInMillis());
    }

    public static Timestamp getDayEndTime(Date date) {
        return new Timestamp(dayEnd(date).getTimeInMillis());
    }

    /** Today 00:00:00. */
    public static Date getDayBegin() {
        return dayStart(null).getTime();
    }

    /** Today 23:59:59. */
    public static Date getDayEnd() {
        return dayEnd(null).getTime();
    }

    public static Date getBeginDayOfYesterday() {
        Calendar c = dayStart(null);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTime();
    }

    public static Date getEndDayOfYesterday() {
        Calendar c = dayEnd(null);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTime();
    }

    // ---- week ranges (Monday first) ----

    /** Monday 00:00:00 of this week. */
    public static Date getBeginDayOfWeek() {
        Calendar c = dayStart(null);
        int dow = c.get(Calendar.DAY_OF_WEEK);
        // Sunday closes the week, so it goes back six days.
        int back = dow == Calendar.SUNDAY ? 6 : dow - Calendar.MONDAY;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return c.getTime();
    }

    /** Sunday 23:59:59 of this week. */
    public static Date getEndDayOfWeek() {
        Calendar c = dayEnd(getBeginDayOfWeek());
        c.add(Calendar.DAY_OF_MONTH, 6);
        return c.getTime();
    }

    public static Date getBeginDayOfLastWeek() {
        Calendar c = dayStart(getBeginDayOfWeek());
        c.add(Calendar.DAY_OF_MONTH, -7);
        return c.getTime();
    }

    public static Date getEndDayOfLastWeek() {
        Calendar c = dayEnd(getBeginDayOfWeek());
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTime();
    }

    /** 1 January, 00:00:00, of this year. */
    public static Date getBeginDayOfYear() {
        Calendar c = dayStart(null);
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTime();
    }

    // ---- month ranges ----

    /** The 1st, 00:00:00, of this month. */
    public static Date getBeginDayOfMonth() {
        Calendar c = dayStart(null);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /** The last day, 23:59:59, of this month. */
    public static Date getEndDayOfMonth() {
        Calendar c = dayEnd(null);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    public static Date getBeginDayOfLastMonth() {
        Calendar c = dayStart(null);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -1);
        return c.getTime();
    }

    public static Date getEndDayOfLastMonth() {
        Calendar c = dayEnd(null);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTime();
    }

    /** The 1st of the month before the month of date (yyyy-MM-dd). */
    public static Date getFirstDayPreMonth(String date) {
        return firstDayOfMonth(date, -1);
    }

    /** The 1st of the month after the month of date (yyyy-MM-dd). */
    public static Date getFirstDayNextMonth(String date) {
        return firstDayOfMonth(date, 1);
    }

    private static Date firstDayOfMonth(String date, int months) {
        Calendar c = dayStart(strToDate(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    /** Today's day of the month in the next month (the month's last day when it is shorter). */
    public static Date getCurDayNextMonth() {
        Calendar c = dayStart(null);
        c.add(Calendar.MONTH, 1);
        return c.getTime();
    }

    /** The last day of month (1 to 12) of year, yyyy-MM-dd. */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar c = dayStart(null);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return date2String(c.getTime(), "yyyy-MM-dd");
    }

    /** Days in month (1 to 12) of year. */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Days in the month of date. */
    public static int getDaysByYearMonth(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) c.setTime(date);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Whether date falls in this month of this year. */
    public static boolean isThisCurMonth(Date date) {
        if (date == null) return false;
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && c.get(Calendar.MONTH) == now.get(Calendar.MONTH);
    }

    /** 周日..周六 of a day given as yyyy-MM-d. */
    public static String getDayOfWeekByDate(String date) {
        Date d = DateUtil.StringToDate(date, "yyyy-M-d");
        if (d == null) d = DateUtil.StringToDate(date);
        if (d == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return WEEK_NAMES[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    // ---- relative texts ----

    /**
     * How long ago date was, as the comment lists show it: 刚刚 within a minute, N分钟前 within an
     * hour, N小时前 within a day, 昨天 HH:mm, MM-dd HH:mm this year, yyyy-MM-dd HH:mm before.
     */
    public static String format(Date date) {
        if (date == null) return "";
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff >= 0 && diff < 60_000L) return "刚刚";
        if (diff >= 0 && diff < 3_600_000L) return diff / 60_000L + "分钟前";
        if (diff >= 0 && diff < 86_400_000L) return diff / 3_600_000L + "小时前";
        return dayText(date);
    }

    /**
     * Time of a to-do item: HH:mm today, 昨天 HH:mm, MM-dd HH:mm this year, yyyy-MM-dd HH:mm before.
     */
    public static String formatByToBeDone(Date date) {
        if (date == null) return "";
        if (!date.before(getDayBegin()) && !date.after(getDayEnd())) {
            return date2String(date, "HH:mm");
        }
        return dayText(date);
    }

    private static String dayText(Date date) {
        if (!date.before(getBeginDayOfYesterday()) && !date.after(getEndDayOfYesterday())) {
            return "昨天 " + date2String(date, "HH:mm");
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (c.get(Calendar.YEAR) == getNowYear()) {
            return date2String(date, "MM-dd HH:mm");
        }
        return date2String(date, "yyyy-MM-dd HH:mm");
    }
}
