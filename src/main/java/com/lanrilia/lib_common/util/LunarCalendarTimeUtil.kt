package com.lanrilia.lib_common.util

import android.icu.util.ChineseCalendar
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Lunar birthday texts for the member screens, e.g. 农历正月初八 (闰 before a leap month).
 */
object LunarCalendarTimeUtil {
    private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val DAY_TENS = arrayOf("初", "十", "廿", "三")
    private val DIGITS = arrayOf("", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /** A birthday stored as a lunar date, yyyy-MM-dd (month and day in the lunar calendar). */
    @JvmStatic
    fun createBirthdayText(lunarDate: String): String {
        val (_, month, day) = split(lunarDate)
        return "农历" + monthText(month, false) + dayText(day)
    }

    /** A birthday stored as a solar date, yyyy-MM-dd, told as its lunar date. */
    @JvmStatic
    fun createBirthdayText2(solarDate: String): String {
        val (year, month, day) = split(solarDate)
        val chinese = ChineseCalendar()
        chinese.timeInMillis = GregorianCalendar(year, month - 1, day, 12, 0).timeInMillis
        val lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1
        val leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1
        return "农历" + monthText(lunarMonth, leap) + dayText(chinese.get(Calendar.DAY_OF_MONTH))
    }

    /** Throws IllegalArgumentException for text that is no yyyy-MM-dd date. */
    private fun split(date: String): Triple<Int, Int, Int> {
        val parts = date.trim().take(10).split("-", "/", ".")
        require(parts.size == 3) { "not a date: $date" }
        val (y, m, d) = parts.map { it.toInt() }
        require(m in 1..12 && d in 1..31) { "not a date: $date" }
        return Triple(y, m, d)
    }

    private fun monthText(month: Int, leap: Boolean) = (if (leap) "闰" else "") + MONTHS[month - 1] + "月"

    private fun dayText(day: Int): String = when (day) {
        10 -> "初十"
        20 -> "二十"
        30 -> "三十"
        else -> DAY_TENS[day / 10] + DIGITS[day % 10]
    }
}
