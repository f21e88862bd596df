package com.lanrilia.lib_common.entity

import android.os.Parcelable
import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt
import kotlinx.android.parcel.Parcelize

/**
 * 金料/宝石/镶口集合
 * @param counterNameOut 出库专柜名称，
 * @param name 商品名称，
 * @param category 分类名称，
 * @param number 货号，
 * @param metWt 金重，
 * @param mstnWt 主石重，
 * @param mstnQty 主石子数，
 * @param price 进货价，
 * @param remark 备注，
 * @param sstnQty 副石子数，
 * @param sstnWt 副石重，
 * @param totalWt 主副总重，
 * @param accQty 配件个数
 * @param accWt 配件重量
 * */
@Parcelize
data class TrJwList(
    val counterNameOut: String? = null,
    val imgUrls: List<String>? = null,
    val name: String? = null,
    val category: String? = null,
    val number: String? = null,
    val metWt: String? = null,
    val mstnWt: String? = null,
    val mstnQty: String? = null,
    val price: String? = null,
    val remark: String? = null,
    val sstnQty: String? = null,
    val sstnWt: String? = null,
    val totalWt: String? = null,
    val accQty: String? = null,
    val accWt: String? = null,
    val billId: String? = null,
    val counterIdOut: String? = null,
    val id: String? = null,
    val jwId: String? = null

) : Parcelable {
    fun formatPrice(): String {
        // TextUtils.isEmpty covers both null and "", so the !! below only runs on a non-empty
        // price.
        if (TextUtils.isEmpty(price)) {
            // A missing price shows as zero with two decimals.
            return "0.00"
        } else {
            return StringUtilExt.formatPrice(price!!.replace(",", "").toDouble()).toString()
        }
    }
}
