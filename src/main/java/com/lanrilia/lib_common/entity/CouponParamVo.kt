/*
 * Carries coupon threshold, discount and rule version strings, and turns the labor charge type
 * into a unit label.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import java.io.Serializable

data class CouponParamVo(
    /** 满 */
    var threshold: String? = null,
    /** 减 */
    var discount: String? = null,
    /** 规则版本 */
    var version: String? = null,
    var laborChargesType: String? = null,
) : Serializable {

    /**
     * 工费计价单位："p" 为件，"g" 为克，其他为空
     */
    val laborChargesTypeStr: String get() {
        if (TextUtils.equals("p", laborChargesType))
            return "件"
        if (TextUtils.equals("g", laborChargesType))
            return "克"
        // Null or unrecognised codes, including case variants such as "P", give an empty label.
        return ""
    }

}
