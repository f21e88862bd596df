/*
 * Names the date and time patterns the app formats and parses with. getValue returns the pattern
 * text given to SimpleDateFormat. The patterns come as dashed, slashed (_EN), Chinese
 * year-month-day (_CN), dotted (_J) and time-only forms.
 */
package com.lanrilia.lib_common.util;

/**
 * Date patterns used across the app; {@link #getValue()} gives the SimpleDateFormat pattern.
 */
public enum DateStyle {

    YYYY_MM("yyyy-MM"),
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),

    YYYY_MM_EN("yyyy/MM"),
    YYYY_MM_DD_EN("yyyy/MM/dd"),
    YYYY_MM_DD_HH_MM_EN("yyyy/MM/dd HH:mm"),
    YYYY_MM_DD_HH_MM_SS_EN("yyyy/MM/dd HH:mm:ss"),
    MM_DD_HH_MM_EN("MM/dd HH:mm"),

    YYYY_MM_CN("yyyy年MM月"),
    YYYY_MM_DD_CN("yyyy年MM月dd日"),
    YYYY_MM_DD_HH_MM_CN("yyyy年MM月dd日 HH:mm"),

    /** Dotted form, e.g. 2024.06.17 12:30 */
    YYYY_MM_DD_HH_MM_J("yyyy.MM.dd HH:mm"),

    MM_DD("MM-dd"),
    MM_DD_HH_MM("MM-dd HH:mm"),

    HH_MM("HH:mm"),
    HH_MM_SS("HH:mm:ss");

    private final String value;

    DateStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
