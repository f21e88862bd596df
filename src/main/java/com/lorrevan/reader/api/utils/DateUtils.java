package com.lorrevan.reader.api.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Provides various utility functions for converting between epoch timestamps and dates
 * 
 */
public class DateUtils {
    /**
     * Return the number of milliseconds difference between the
     * passed date and 01/01/1970 00:00:00.000 in UTC.
     * 
     * @param date the date to convert to epoch millis
     * @return the number of milliseconds after 01/01/1970 00:00:00.0 in UTC
     */
    public static long epochMillis(Date date) {
        // getInstance starts at the current time, and set(...) leaves milliseconds alone, so they
        // are cleared separately. The result is the epoch, which makes this equal to
        // date.getTime().
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(1970, Calendar.JANUARY, 1, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return millisBetween(date, c.getTime());
    }

    public static long epochSeconds(Date date){
        // Rounds to the nearest second for positive values, so 1499 ms gives 1 and 1500 gives 2.
        // For negative values the division truncates toward zero, so -1600 ms gives -1.
        return (epochMillis(date) + 500) / 1000;
    }

    public static long epochMillisInZone(Date date, TimeZone timeZone){
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(1970, Calendar.JANUARY, 1, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date epoch = c.getTime();
        c = Calendar.getInstance(timeZone);
        c.setTime(date);
        c.setTimeZone(TimeZone.getTimeZone("UTC"));
        return millisBetween(c.getTime(), epoch);
    }

    public static long millisBetween(Date d1, Date d2){
        return d1.getTime() - d2.getTime();
    }

    public static long secondsBetween(Date d1, Date d2){
        // Truncates toward zero, unlike epochSeconds, so 1999 ms gives 1.
        return millisBetween(d1, d2) / 1000;
    }

    public static long millisSince(Date date){
        return millisBetween(new Date(), date);
    }

    public static long secondsSince(Date date){
        return secondsBetween(new Date(), date);
    }

    /**
     * Return a date corresponding to the given epoch milli timestamp in UTC
     * timezone
     *
     * @param timestamp epoch milli timestamp
     * @return the date
     */
    public static Date dateFromMillis(long timestamp) {
        // The epoch base is zero, so this is the instant new Date(timestamp) gives.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("UTC"));
        c.set(1970, Calendar.JANUARY, 1, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        long result = c.getTime().getTime();
        result += timestamp;
        c.setTimeInMillis(result);
        return c.getTime();
    }

    public static Date dateFromSeconds(long timestamp){
        // Values beyond Long.MAX_VALUE / 1000 seconds overflow when multiplied.
        return dateFromMillis(timestamp*1000);
    }

    public static Date dateFromMillisInZone(long timestamp, TimeZone timeZone){
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("UTC"));
        c.set(1970, Calendar.JANUARY, 1, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        long result = c.getTime().getTime();
        result += timestamp;
        c.setTimeInMillis(result);
        c.setTimeZone(timeZone);
        return c.getTime();
    }
}
