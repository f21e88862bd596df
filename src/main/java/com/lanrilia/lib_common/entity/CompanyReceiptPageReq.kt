/*
 * Carries the paging and filter fields of a receipt page query as a Parcelable data class. Every
 * field defaults to null except bizKind, which defaults to JewelryEnum.INVENTORY_JEWELRY.value.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import com.lanrilia.lib_common.enum_.JewelryEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyReceiptPageReq(
    var curPage: Int? =null,
    var pageSize: Int? =null,
    var distIdOut: String? = null,
    var distIdIn: String? = null,
    var locIdIn: String? = null,
    var number: String? = null,
    var status: String? = null,
    var bizStatus: String? = null,
    var bizKind: String = JewelryEnum.INVENTORY_JEWELRY.value,
    var minBizTime: String? = null,
    var maxBizTime: String? = null,
    var kind: String? = null,
) : Parcelable
