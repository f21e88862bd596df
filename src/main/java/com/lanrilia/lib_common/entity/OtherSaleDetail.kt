/*
 * Holds one item of another sale and formats its stored amounts as prices on each read.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt
import java.io.Serializable

/**
 * Only constructor values enter the generated equals, hashCode, toString and copy; the body
 * properties are left out.
 */
data class OtherSaleDetail(val category: String?,
                           val imgUrls: List<String>?,
                           val metWt: String?,
                           var mstnWt: String?,
                           var name: String?,
                           var number: String?) : Serializable{
    // Raw values are kept in the backing fields; the getters return them formatted as prices.
    var realAmt: String = ""
        get() = if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) "0.00" else StringUtilExt.getPrice2Format(field.toDouble())

    /**
     * Empty or zero reads as an empty string, not "0.00" as in realAmt; other values must parse as
     * numbers.
     */
    val laborSalePrice: String = ""
        get() = if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) "" else StringUtilExt.getPrice2Format(field.toDouble())

    val saleAmt: String = ""
        get() = if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) "" else StringUtilExt.getPrice2Format(field.toDouble())

    /**
     * A stored "0" or "0.0" also yields an empty string, since the check compares the parsed
     * double.
     */
    val metOrigPrice: String = ""
        get() = if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) "" else StringUtilExt.getPrice2Format(field.toDouble())

    // Stored as a fraction, shown as a percentage
    var realAmtRate: String = ""
        get() = if (TextUtils.isEmpty(field) || field.toDouble() == 0.0) "" else StringUtilExt.getPrice2Format(field.toDouble() * 100)
}
