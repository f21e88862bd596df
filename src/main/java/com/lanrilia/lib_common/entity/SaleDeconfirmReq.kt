/*
 * Holds nullable paging and filter fields for a sale deconfirm request, passable between Android
 * components as a Parcelable.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; each defaults to null, so
 * an empty instance is valid.
 */
@Parcelize
data class SaleDeconfirmReq(
    var beginDate: String? = null,
    var curPage: Int? = null,
    var distId: String? = null,
    var filterDistId: String? = null,
    var endDate: String? = null,
    var memberName: String? = null,
    var memberPhone: String? = null,
    var number: String? = null,
    var pageSize: Int? = null,
    var rid: String? = null,
    var slpId: String? = null,
    var uid: String? = null,
    var status: String? = null
) : Parcelable
