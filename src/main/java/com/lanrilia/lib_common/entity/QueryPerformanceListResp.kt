/*
 * Holds one performance record, with its amount, value, percentage and time progress, and nests
 * further records of the same type in distTeamList and salerList. It is Serializable, and its two
 * helpers turn amount and value into display strings through StringUtilExt.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.core.util.StringUtilExt
import java.io.Serializable

data class QueryPerformanceListResp(
    val amount: Double?,
    val name: String?,
    val value: Double?,
    var perc: Double,
    var timeProgress: Double,
    val list: MutableList<QueryPerformanceItem>? = null,
    val distTeamList: MutableList<QueryPerformanceListResp>? = null,
    val salerList: MutableList<QueryPerformanceListResp>? = null,
    val startDate: String?,
    val endDate: String?,
    val distName: String?,
    val saleName: String?,
    val teamName: String?,
    val id: String?,
    val distId: String?
) : Serializable {
    fun formatAmount(): String {
       return StringUtilExt.getCommaPrice2Format(amount)
    }

    // Value in units of 10,000, cut to at most two decimal places
    fun formatValue(): String {
        // A null value gives an empty string instead of a formatted zero.
        return if (value == null) ""
        else {
            // This local shadows the property, and the value is divided by 10000 before
            // formatting.
            val value =
                StringUtilExt.price1Format(
                    StringUtilExt.getPrice2Format(
                        value / 10000,
                        true
                    ).toDouble()
                )
            val valueDouble = value.split(".")
            // A string with no decimal point is returned unchanged.
            if (valueDouble.size<2) return  value
            // The fraction is cut, not rounded: "12.345" splits into "12" and "345" and becomes
            // "12.34".
            if (valueDouble[1].length>2){
                value.split(".")[0] +"."+valueDouble[1].slice(0..1)
            }else{
                value
            }

        }
    }
}
