/*
 * Holds the fields of a goods request as nullable strings plus an image URL list. Every field
 * defaults to null, so callers set only what they have, and the object can be passed through a
 * Parcel.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel writing and reading from the constructor properties only.
 */
@Parcelize
data class AddGoodsReqVo(
        var bizKind: String? = null,
        var cls: String? = null,
        var id: String? = null,
        var imgUrlList: List<String>? = null,
        var met: String? = null,
        var metCtn: String? = null,
        var mstn: String? = null,
        var no: String? = null,
        var payment: String? = null,
        var preMetWt: String? = null,
        var preMstnQty: String? = null,
        var preMstnWt: String? = null,
        var preSize: String? = null,
        var preTotalWt: String? = null,
        var prepayAmt: String? = null,
        var repairItem01: String? = null,
        var repairItem02: String? = null,
        var name: String? = null
) :Parcelable
