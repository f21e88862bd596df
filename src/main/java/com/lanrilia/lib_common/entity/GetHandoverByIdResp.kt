/*
 * Holds one handover record as a Parcelable data class: each text field is a nullable String
 * defaulting to null, isFrom and isTo default to false, and handoverDetailRspVoList carries nested
 * detail entries, so an empty instance can be built and filled later.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from these constructor properties, so each
 * one, including the list's element type, must be a type it can write.
 */
@Parcelize
data class GetHandoverByIdResp(
    var bizTime: String? = null,
    var createTime: String? = null,
    var createUser: String? = null,
    var deleted: String? = null,
    var distId: String? = null,
    var distName: String? = null,
    var finishName: String? = null,
    var finishTime: String? = null,
    var finishUid: String? = null,
    var fromName: String? = null,
    var fromRemark: String? = null,
    var fromTime: String? = null,
    var fromUid: String? = null,
    var handleName: String? = null,
    var handleReason: String? = null,
    var handleTime: String? = null,
    var handleUid: String? = null,
    var id: String? = null,
    var number: String? = null,
    var shopkpCheckFrom: String? = null,
    var shopkpCheckStock: String? = null,
    var status: String? = null,
    var toName: String? = null,
    var toRemark: String? = null,
    var toTime: String? = null,
    var toUid: String? = null,
    var isFrom: Boolean = false,
    var isTo: Boolean = false,
    var handoverDetailRspVoList: List<HandoverDetailRspVoList>? = null,
) : Parcelable
