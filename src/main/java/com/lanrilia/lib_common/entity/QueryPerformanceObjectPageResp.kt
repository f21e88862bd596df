/*
 * Carries a performance record whose numeric amount is formatted for display, with its other
 * fields kept as optional strings.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.core.util.StringUtilExt

data class QueryPerformanceObjectPageResp(
    val amount: Double,
    val createTime: String?,
    val createUser: String?,
    val distName: String?,
    val salerName: String?,
    val updateTime: String?,
    val updateUser: String?,
    val perc: String?,
    val value: String?,
    val hide: String?
    ) {
    /**
     * Puts ¥ in front of StringUtilExt.getPrice2Format(amount).
     */
    fun formatTotalAmt(): String {
       return "¥"+StringUtilExt.getPrice2Format(amount)
    }
}
