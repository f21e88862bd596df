/*
 * Holds one performance entry (amount, value, progress and date range) that can nest lists of the
 * same type for teams and salers, and turns its numbers into display text through StringUtilExt.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.core.util.StringUtilExt
import java.io.Serializable

data class QueryPerformanceItem(
    val amount: Double?,
    val name: String?,
    val value: Double?,
    val perc: Double,
    val timeProgress: Double,
    val startDate: String?,
    val endDate:String?,
    val distTeamList: MutableList<QueryPerformanceItem>? = null,
    val salerList: MutableList<QueryPerformanceItem>? = null,
    val cateName:String?,
    val unit:String?
):Serializable{

    fun formatAmount(): String {
        return StringUtilExt.getCommaPrice2Format(this@QueryPerformanceItem.amount)
    }

    fun formatUnitValue(): String {
        // Values whose formatted text is longer than four characters are divided by 10000 and
        // marked with 万; a null value counts as 0.0 here.
        if (StringUtilExt.price1Format(this@QueryPerformanceItem.value?:0.0).length>4){
            val value = StringUtilExt.getPrice2Format(this@QueryPerformanceItem.value!!/10000,true).toDouble()
            val s = StringUtilExt.price1Format(value)
            val list = s.split(".")
            if (list.size<2){
                return s+"万"
            }
            // Fraction digits beyond two are cut by slicing, not rounded: "12.345" becomes
            // "12.34".
            val string =if (list[1].length>2){
                "${list[0]}.${list[1].slice(0..1)}"
            }else{
                s
            }
            return "${string}万"
        }else{
            return StringUtilExt.price1Format(this@QueryPerformanceItem.value?: 0.0)
        }
    }

    /**
     * Unlike formatUnitValue, this always divides by 10000 and adds no unit, with the same
     * two-digit fraction cut.
     */
    fun formatValue(): String {
        if (this@QueryPerformanceItem.value!=null){
            val string = StringUtilExt.price1Format(StringUtilExt.getPrice2Format(value/10000,true).toDouble())
            val split = string.split(".")
            if (split.size<2){
                return string
            }
            return if (split[1].length>2){
                "${split[0]}.${split[1].slice(0..1)}"
            }else{
                string
            }
        }else{
            // A missing value shows as an empty string rather than zero.
            return ""
        }
    }
}
