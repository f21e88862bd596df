package com.lanrilia.lib_common.entity

import android.os.Parcelable
import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt
import kotlinx.parcelize.Parcelize

/**
 * 饰品集合: an uncoded good of a transfer request, with its stock (quantity, weight), the amount
 * asked for (jwrQuantity, jwrWeight) and its sale prices.
 */
@Parcelize
data class TrJwrList(
    var counterNameOut: String? = null,
    var imgUrls: List<String>? = null,
    var name: String? = null,
    var category: String? = null,
    var number: String? = null,
    var quantity: Int? = null,
    var weight: Double? = null,
    var price: String? = null,
    var salePrice: String? = null,
    var jwrQuantity: String? = null,
    var jwrWeight: String? = null,
    var laborSaleCalcManner: String? = null,
    var laborSaleCalcManner02: String? = null,
    var laborSalePrice: String? = null,
    var laborSalePrice02: String? = null,
    var saleCalcManner: String? = null,
    var cateName: String? = null,
    var status: String? = null,
    var remark: String? = null,
    var id: String? = null,
    var billId: String? = null,
    var counterIdOut: String? = null,
) : Parcelable {
    /** The price with two decimals; "0.00" when there is none. */
    fun formatPrice(): String {
        if (TextUtils.isEmpty(price)) return "0.00"
        return StringUtilExt.formatPrice(price!!.replace(",", "").toDouble()).toString()
    }
}
