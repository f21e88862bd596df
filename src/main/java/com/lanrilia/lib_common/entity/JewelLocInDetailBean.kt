/*
 * Presents one stock-in detail line as display strings, with getters that substitute defaults for
 * empty or zero values and append units or the yuan sign.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt

data class JewelLocInDetailBean(
    val imgUrl: String?,
    val number: String?,
    val cateName: String?,
    val name: String?,
    val quantity: String?

) {
    val weight: String = ""  //金重
        get() {
            // Zero, such as "0.00", counts as empty and yields "0.0000g". Otherwise the raw text
            // is kept with only "g" added, unlike metWt, which is rounded to four decimals.
            if (!TextUtils.isEmpty(field) && field.toDouble() != 0.0) return field + "g"
            return "0.0000g"
        }

    val mstnQty: String = "" //石数  个
        get() {
            if (TextUtils.isEmpty(field)) return "0"
            return field
        }

    val price: String = "" //零售价
        get() = if (!TextUtils.isEmpty(field) && field.toDouble() != 0.0) "\u00A5" + field
        else "\u00A50.00"

    val metWt: String = ""
        get() = if (!TextUtils.isEmpty(field) && field.toDouble() != 0.0) StringUtilExt.getWith4Decimal(field.toDouble()) + "g"
        else "0.0000g"

    val mstnWt: String = ""//石重
        get() = if (!TextUtils.isEmpty(field) && field.toDouble() != 0.0) StringUtilExt.getWith4Decimal(field.toDouble())
        else "0.0000"

}
