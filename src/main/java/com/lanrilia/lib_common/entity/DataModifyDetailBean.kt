/*
 * Holds one data-modification record as a Parcelable value, with nullable header fields, numeric
 * totals and two optional lists of DataModifyJwBean entries.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from every constructor property, so adding a field here also
 * changes what crosses a Bundle, and DataModifyJwBean must be parcelable too.
 */
@Parcelize
data class DataModifyDetailBean(
    var id: String?=null,
    var number: String?=null,
    var bizTime: String?=null,
    val type: String?=null,
    var distId: String?=null,
    val distName: String?=null,
    var counterId: String?=null,
    val counterName: String?=null,
    var cateId: String?=null,
    var cateName: String?=null,
    var status: String?=null,
    var remark: String?=null,
    var srcBillKind: String?=null,
    val createUser: String?=null,
    val createTime: String?=null,
    val confirmUser: String?=null,
    val confirmTime: String?=null,
    var modDetailRspVoList: ArrayList<DataModifyJwBean>?=null,
    var quantity: Int?=null,
    var totalWt: Double?=null,
    var metWt: Double?=null,
    var amount: Double?=null,
    var list: ArrayList<DataModifyJwBean>?=null,
): Parcelable
