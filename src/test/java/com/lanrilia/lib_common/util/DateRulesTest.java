package com.lanrilia.lib_common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

/**
 * The date rules the query screens rest on: the server's date-times read and written in each
 * style, and the day, week, month and quarter ranges sent as filters.
 */
@RunWith(RobolectricTestRunner.class)
public class DateRulesTest {

    private static Date at(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, min, s);
        return c.getTime();
    }

    @Test
    public void formatsAndReformatsServerDates() {
        assertEquals("06/17 10:20", DateUtil.StringToString("2024-06-17 10:20:30", DateStyle.MM_DD_HH_MM_EN));
        assertEquals("2024年06月17日", DateUtil.DateToString("2024-06-17", DateStyle.YYYY_MM_DD_CN));
        assertEquals("10:20:30", DateUtil.getTime("2024-06-17 10:20:30"));
        // Shift times come as times of day only.
        assertEquals("09:30", DateUtil.DateToString("09:30:00", DateStyle.HH_MM));
        // A day pattern reads the day of a full date-time.
        assertEquals(at(2024, 6, 17, 0, 0, 0), DateUtil.StringToDate("2024-06-17 10:20:30", DateStyle.YYYY_MM_DD));
        assertNull(DateUtil.StringToString("not a date", DateStyle.YYYY_MM_DD));
        // Adding minutes keeps the given pattern and crosses midnight.
        assertEquals("2024-06-18 00:03", DateUtil.addMinute("2024-06-17 23:58", 5));
        assertEquals("周一", DateUtil.getWeekOfDate("2024/6/17"));
        assertEquals("周一", TimeUtils.getDayOfWeekByDate("2024-06-3"));
    }

    @Test
    public void quarterAndMonthRanges() {
        Date may = at(2024, 5, 17, 9, 0, 0);
        assertEquals(2, DateUtil.getSeason(may));
        assertEquals("2024-04-01 00:00:00", TimeUtils.date2String(DateUtil.getSeasonStartDate(may)));
        assertEquals("2024-06-30 23:59:59", TimeUtils.date2String(DateUtil.getSeasonEndDate(may)));
        // 上季度: the whole quarter before.
        assertEquals("2024-01-01 00:00:00", TimeUtils.date2String(DateUtil.getStartQuarter(may)));
        assertEquals("2024-03-31 23:59:59", TimeUtils.date2String(DateUtil.getLastQuarter(may)));
        assertEquals(29, TimeUtils.getDaysByYearMonth(2024, 2));
        assertEquals("2023-02-28", TimeUtils.getLastDayOfMonth(2023, 2));
    }

    @Test
    public void filterRangesOfTheCurrentPeriod() {
        Calendar week = Calendar.getInstance();
        week.setTime(TimeUtils.getBeginDayOfWeek());
        // Weeks run Monday 00:00:00 to Sunday 23:59:59.
        assertEquals(Calendar.MONDAY, week.get(Calendar.DAY_OF_WEEK));
        assertEquals("00:00:00", TimeUtils.dateFormat(TimeUtils.getBeginDayOfWeek(), "HH:mm:ss"));
        Calendar sunday = Calendar.getInstance();
        sunday.setTime(TimeUtils.getEndDayOfWeek());
        assertEquals(Calendar.SUNDAY, sunday.get(Calendar.DAY_OF_WEEK));
        assertEquals("23:59:59", TimeUtils.dateFormat(TimeUtils.getEndDayOfWeek(), "HH:mm:ss"));
        // Last week is the seven days just before.
        assertEquals(TimeUtils.getBeginDayOfWeek().getTime() - 1, TimeUtils.getEndDayOfLastWeek().getTime());
        assertEquals(TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastWeek(), "EEE"),
                TimeUtils.dateFormat(TimeUtils.getBeginDayOfWeek(), "EEE"));
        // Last month ends the millisecond before this month begins.
        assertEquals(TimeUtils.getBeginDayOfMonth().getTime() - 1, TimeUtils.getEndDayOfLastMonth().getTime());
        assertEquals("01", TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastMonth(), "dd"));
        assertEquals(TimeUtils.getDayBegin().getTime() - 1, TimeUtils.getEndDayOfYesterday().getTime());
    }
}
