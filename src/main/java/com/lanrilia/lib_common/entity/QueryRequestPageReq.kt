/*
 * Carries optional paging and filter fields for a paged query; only bizKind is non-null,
 * defaulting to JewelryEnum.INVENTORY_JEWELRY's value.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import com.lanrilia.lib_common.enum_.JewelryEnum
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation from these properties.
 */
@Parcelize
data class QueryRequestPageReq(
    var curPage: Int? = null,
    var pageSize: Int? = null,
    var bizStatus: String? = null,
    var bizKind: String = JewelryEnum.INVENTORY_JEWELRY.value,
    var distIdIn: String? = null,
    var distIdOut: String? = null,
    var maxBizTime: String? = null,
    var minBizTime: String? = null,
    var number: String? = null,
    var status: String? = null,
    var uid: String? = null
) : Parcelable
