/*
 * Models one shift definition. Gson fills the private duration and time fields from the keys
 * duration, beginTime and endTime. The getters return those values reformatted, and the beginTime
 * and endTime properties simply delegate to them.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShiftManagerBean(
    val distId: String,
    val id: String,
    val kind: String,
    val name: String,
    val param: String
) : Serializable {
    private val duration: String = ""//时长
    @SerializedName("beginTime")
    private val beginTimeText: String = ""//开始时间
    @SerializedName("endTime")
    private val endTimeText: String = ""//结束时间

    /**
     * Parses duration as a double and strips ".0", so "8" gives "8" while "7.5" stays "7.5". Empty
     * or non-numeric text throws NumberFormatException.
     */
    fun getDuration(): String {
        return duration.toDouble().toString().replace(".0", "")
    }

    /**
     * Both time getters pass the raw text to DateUtil with the HH_MM style.
     */
    fun getBeginTime(): String {
        return DateUtil.DateToString(beginTimeText, DateStyle.HH_MM)
    }

    fun getEndTime(): String {
        return DateUtil.DateToString(endTimeText, DateStyle.HH_MM)
    }

    // Property forms of the two getters above.
    val beginTime: String @JvmName("beginTimeOf") get() = getBeginTime()
    val endTime: String @JvmName("endTimeOf") get() = getEndTime()
}
