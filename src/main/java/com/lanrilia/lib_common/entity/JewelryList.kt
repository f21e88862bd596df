/*
 * Describes one jewelry line that LitePal can store and Parcelize can pass between components;
 * formatPrice and weight turn the nullable price and weight into display strings with zero
 * defaults.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

@Parcelize
data class JewelryList(
    var billId: String? = null,
    var category: String? = null,
    var createTime: String?= null,
    var createUser: String? = null,
    var imgUrl: String? = null,
    var jwrId: String? = null,
    var jwrNo: String? = null,
    var name: String? = null,
    var price: String? = null,
    var quantity: String? = null,
    var remark: String? = null,
    var totalSaleAmt: String? = null,
    var updateTime: String? = null,
    var updateUser: String? = null,
    var weight: Double? = null,
    var totalSale: Double? = null
) : LitePalSupport(), Parcelable {
    /**
     * As a body property, it is left out of the parcel, equals and copy.
     */
    var selected = false
    fun formatPrice():String{
        if (TextUtils.isEmpty(price)) return "0.00"

        val p=price?.replace( ",", "")
        val priceOf=p?.toDouble()
        val str= StringUtilExt.formatPrice(priceOf!!)
        return str.toString()
    }
    fun weight():String{
        val weight = this.weight
        return if (weight == null) "0.0000" else StringUtilExt.getWith4Decimal(weight)
    }
}
