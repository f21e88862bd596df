// Part of the CalendarView stand-in (com.haibin.calendarview, library not served): the Chinese
// calendar texts of a day - lunar date from android.icu's ChineseCalendar, solar terms from the
// sun's apparent longitude (low-precision formula, China time), fixed festivals.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;
import java.util.TimeZone;

final class LunarInfo {
    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+8");
    private static final String[] DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    /** By the sun's longitude / 15: 0 is the vernal equinox. */
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋",
            "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    private static final String[][] GREGORIAN = {{"0101", "元旦"}, {"0214", "情人节"}, {"0308", "妇女节"},
            {"0312", "植树节"}, {"0401", "愚人节"}, {"0501", "劳动节"}, {"0504", "青年节"}, {"0601", "儿童节"},
            {"0701", "建党节"}, {"0801", "建军节"}, {"0910", "教师节"}, {"1001", "国庆节"}, {"1224", "平安夜"},
            {"1225", "圣诞节"}};
    private static final String[][] TRADITION = {{"0101", "春节"}, {"0115", "元宵"}, {"0505", "端午"},
            {"0707", "七夕"}, {"0715", "中元节"}, {"0815", "中秋"}, {"0909", "重阳"}, {"1208", "腊八"}};

    String lunar = "";
    String gregorianFestival = "";
    String traditionFestival = "";
    String solarTerm = "";

    LunarInfo(int year, int month, int day) {
        GregorianCalendar noon = new GregorianCalendar(CHINA);
        noon.clear();
        noon.set(year, month - 1, day, 12, 0, 0);
        ChineseCalendar cc = new ChineseCalendar(android.icu.util.TimeZone.getTimeZone("GMT+8"));
        cc.setTimeInMillis(noon.getTimeInMillis());
        int lMonth = cc.get(ChineseCalendar.MONTH) + 1;
        int lDay = cc.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        String dayText = lDay == 1 ? (leap ? "闰" : "") + MONTHS[lMonth - 1] : DAYS[lDay - 1];
        if (!leap) {
            String key = two(lMonth) + two(lDay);
            for (String[] f : TRADITION) if (f[0].equals(key)) traditionFestival = f[1];
            if (lMonth == 12) {
                cc.add(ChineseCalendar.DAY_OF_MONTH, 1);
                if (cc.get(ChineseCalendar.MONTH) == 0 && cc.get(ChineseCalendar.DAY_OF_MONTH) == 1) traditionFestival = "除夕";
            }
        }
        String key = two(month) + two(day);
        for (String[] f : GREGORIAN) if (f[0].equals(key)) gregorianFestival = f[1];
        solarTerm = solarTerm(year, month, day);
        lunar = !traditionFestival.isEmpty() ? traditionFestival : !gregorianFestival.isEmpty() ? gregorianFestival
                : !solarTerm.isEmpty() ? solarTerm : dayText;
    }

    private static String two(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    /** The term whose longitude the sun reaches during this day (China time), or "". */
    private static String solarTerm(int year, int month, int day) {
        GregorianCalendar start = new GregorianCalendar(CHINA);
        start.clear();
        start.set(year, month - 1, day, 0, 0, 0);
        double jd0 = start.getTimeInMillis() / 86400000.0 + 2440587.5;
        double a = longitude(jd0), b = longitude(jd0 + 1);
        int ka = (int) Math.floor(a / 15), kb = (int) Math.floor(b / 15);
        if (b < a) kb += 24;
        return kb > ka ? TERMS[kb % 24] : "";
    }

    /** The sun's apparent ecliptic longitude in degrees, 0 to 360. */
    private static double longitude(double jd) {
        double t = (jd - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lon = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        lon %= 360;
        return lon < 0 ? lon + 360 : lon;
    }
}
