/*
 * Holds one named entry of a statistics list, with its amount and proportion as strings.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils

data class CountPaymentStatisticsVo(
    val name: String?,  //名称
    val amount: String?,  //金额
    val proportion: String?  //占比
) {
    /**
     * A null or empty amount gives "0.00"; any other value is returned unchanged.
     */
    fun formatAmt(): String = if (TextUtils.isEmpty(amount)) {
        "0.00"
    } else {
        amount!!
    }
}
