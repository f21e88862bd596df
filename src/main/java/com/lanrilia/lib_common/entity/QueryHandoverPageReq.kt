/*
 * Carries the criteria of a handover page query, including curPage and pageSize, as mutable
 * nullable properties that all default to null, so a caller sets only the fields it needs.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class QueryHandoverPageReq(
    var bizTime: String? = null,
    var curPage: Int? = null,
    var deleted: String? = null,
    var distId: String? = null,
    var fromRemark: String? = null,
    var fromTime: String? = null,
    var fromUid: String? = null,
    var handleReason: String? = null,
    var handleTime: String? = null,
    var handleUid: String? = null,
    var id: String? = null,
    var maxFinishTime: String? = null,
    var minFinishTime: String? = null,
    var number: String? = null,
    var pageSize: Int? = null,
    var status: String? = null,
    var toRemark: String? = null,
    var toTime: String? = null,
    var toUid: String? = null
) : Parcelable
