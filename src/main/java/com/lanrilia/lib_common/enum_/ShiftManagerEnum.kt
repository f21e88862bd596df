package com.lanrilia.lib_common.enum_

/**
 * Holds both calendar day states and member grouping kinds; each value equals its name.
 */
enum class ShiftManagerEnum(val value: String) {

    /**
     * 工作
     */
    WORK("WORK"),
    /**
     * 休息
     */
    REST("REST"),
    /**
     * 组
     */
    TEAM("TEAM"),
    /**
     * 门店成员
     */
    USER("USER"),
    /**
     * 日历初始状态 可以设置工作和休息
     */
    NEW("NEW"),
    /**
     * 日历 不能操作且有背景
     */
    PUB("PUB"),
    ;
}
