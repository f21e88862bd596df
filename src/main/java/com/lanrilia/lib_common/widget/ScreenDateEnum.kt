package com.lanrilia.lib_common.widget

/**
 * 筛选-时间
 */
enum class ScreenDateEnum(val value:String) {
    /**
     * Codes don't follow declaration order (MONTH is "0"), so never use ordinal.
     */
    TODAY("1"),//今天
    YESTODAY("2"),//昨天
    MONTH("0"),//本月
    LASTMONTH("3"),//上个月
    WEEK("4"),//本周
    LASTWEEK("5");//上周
}
