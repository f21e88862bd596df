package com.lanrilia.lib_common.entity

import android.os.Parcelable
import com.lanrilia.lib_common.util.URegex
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One gold price row of a price group (金价维护): the server's price and labour fee, and the values
 * being edited (savePrice, saveLaborFee; null when the field was cleared).
 */
@Parcelize
data class HomeMetalPriceGroupItemBean(
    var id: String? = null,
    var groupId: String? = null,
    var distId: String? = null,
    var brandId: String? = null,
    var brandName: String? = null,
    /** 成色 */
    var met: String? = null,
    /** 含金量 */
    var metCtn: String? = null,
    /** 销售分类 (on-sale rows) */
    var saleCateId: String? = null,
    var saleCateName: String? = null,
    /** 回收品类 (old-material rows) */
    var recKindId: String? = null,
    var recKindName: String? = null,
    /** 金价 */
    var price: String? = null,
    /** 工费 */
    var laborFee: String? = null,
    var savePrice: String? = null,
    var saveLaborFee: String? = null,
    /** 工费 of old-material rows (the server's name there) */
    var laborPrice: String? = null,
) : Parcelable {
    /** The numbers of the texts above; null for no text. */
    @IgnoredOnParcel
    val priceDou: Double? get() = price.toDou()
    @IgnoredOnParcel
    val laborFeeDou: Double? get() = laborFee.toDou()
    @IgnoredOnParcel
    val savePriceDou: Double? get() = savePrice.toDou()
    @IgnoredOnParcel
    val saveLaborFee_2: Double? get() = saveLaborFee.toDou()

    private fun String?.toDou(): Double? = this?.takeIf { it.isNotEmpty() }?.let { URegex.convertDouble(it) }
}
