/*
 * Serializable holder of gross-profit figures whose getters format the stored numeric text, the
 * rate with a percent sign and the amount with a yuan sign.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt
import java.io.Serializable

class GrossVo : Serializable {
    val revenueAmt: String? = null
    val recvAmt: String? = null
    val totalCostAmt: String? = null

    var grossRate: String = ""
        get() = if (!TextUtils.isEmpty(field) && field.toDouble() != 0.0) {
            "$field%"
        } else {
            "0.00%"
        }

    /**
     * Empty or zero text reads as "¥0.00".
     */
    val grossAmt: String = ""
        get() = if (!TextUtils.isEmpty(field) && field.toDouble() != 0.0) {
            "¥" + StringUtilExt.formatPrice(field.toDouble())
        } else {
            "¥0.00"
        }
}
