/*
 * Holds one receivable row of a payment query, with sub-rows in details, and formats its amount
 * and percentage for display.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.URegex

data class PaymentQueryReceivings(
    var receivingType: String? = null,//应收类型
    var receivingAmt: String? = null,//应收金额
    var persent: Double = 0.00,
    var details: List<PaymentQueryReceivings>? = null
) {
    /**
     * This follows the same rule as formatAmt for old materials: a null or empty receivingAmt
     * shows the prefix plus "0.00".
     */
    fun formatAmt(): String {
        return if (TextUtils.isEmpty(receivingAmt)) {
            StringUtils.getString(R.string.common_rmb) + "0.00"
        } else
            StringUtils.getString(R.string.common_rmb) + StringUtilExt.formatPrice(
                URegex.convertDouble(
                    receivingAmt
                )
            )
    }

    fun formatPersent(): String {
        return StringUtilExt.getPrice2Format(persent) + "%"
    }

    /**
     * Returns receivingAmt exactly as stored, with no prefix and no parsing; only null or empty
     * becomes "0.00".
     */
    fun formatReceivingAmt(): String {
        return if (TextUtils.isEmpty(receivingAmt)) {
            "0.00"
        } else
            receivingAmt ?: ""
    }
}
