package com.lanrilia.lib_common.entity

import android.os.Parcelable
import com.lanrilia.core.util.StringUtilExt
import kotlinx.parcelize.Parcelize

/**
 * One coded piece of jewellery on a data-modify bill (首饰资料修改): what the server holds for it and
 * the values edited on the screen. Weights and amounts are kept as the server's text. All fields
 * default to null.
 */
@Parcelize
data class DataModifyJwBean(
    var id: String? = null,
    var jwId: String? = null,
    var jwNo: String? = null,
    var number: String? = null,
    var name: String? = null,
    var status: String? = null,
    var imgUrl: String? = null,
    var imgUrls: ArrayList<String>? = null,
    var distId: String? = null,
    var distName: String? = null,
    var cateId: String? = null,
    var cateName: String? = null,
    /** 分类 */
    var category: String? = null,
    /** 首饰类别 */
    var cls: String? = null,
    /** 金料成色 */
    var met: String? = null,
    /** 成色含量 */
    var metCtn: String? = null,
    var styleOutNo: String? = null,
    var styleNo: String? = null,
    var style: String? = null,
    var series: String? = null,
    var totalWt: String? = null,
    var metWt: String? = null,
    var mstnWt: String? = null,
    var mstnQty: String? = null,
    var size: String? = null,
    var sizeUnit: String? = null,
    var price: String? = null,
    /** 销售工费方式: N 按件, W 按克 */
    var laborSaleCalcManner: String? = null,
    var laborSalePrice: String? = null,
    var laborPriceMkt01: String? = null,
    var miscAmtMkt: String? = null,
    var checked: Boolean = false,
    var edit: Boolean? = null,
) : Parcelable {

    /** A weight, without ".0" when whole; "0" for none. */
    fun formatWt(wt: String?): String = StringUtilExt.price1Format(wt?.toDoubleOrNull() ?: 0.0)

    /** An amount with two decimals; "0.00" for none. */
    fun formatAmt(amt: String?): String = String.format(java.util.Locale.US, "%.2f", amt?.toDoubleOrNull() ?: 0.0)
}
