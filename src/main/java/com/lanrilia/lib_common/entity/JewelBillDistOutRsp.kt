/*
 * Holds one record's data as a Parcelable, so it can be passed between Android components. It
 * pairs In and Out ids and names for dist and counter, and adds audit and confirm fields, weight
 * and price totals, two item lists and logistics data. Most fields are nullable and default to
 * null. The Int counts default to -1 instead. queryLogisticsRspVo has no default, so every
 * constructor call must pass it.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR code from the primary constructor's
 * properties only. Every parameter type, including the lists and queryLogisticsRspVo, must
 * therefore be one Parcelize can write.
 */
@Parcelize
data class JewelBillDistOutRsp(
    var isEditBill: Boolean? = null,
    var accWt: String? = null,
    var auditTime: String? = null,
    var auditUid: String? = null,
    var autoRet: String? = null,
    var bizTime: String? = null,
    var cateId: String? = null,
    var cateName: String? = null,
    var checkedNum: Int = -1,
    var confirmTime: String? = null,
    var confirmUid: String? = null,
    var confirmUser: String? = null,
    var counterIdIn: String? = null,
    var counterNameIn: String? = null,
    var counterNameOut: String? = null,
    var createTime: String? = null,
    var createUser: String? = null,
    var deleted: String? = null,
    var distIdIn: String? = null,
    var distNameIn: String? = null,
    var distNameOut: String? = null,
    var id: String? = null,
    var kind: String? = null,
    var locIdIn: String? = null,
    var locNameIn: String? = null,
    var metWt: Double? = null,
    var mstnWt: String? = null,
    var number: String? = null,
    var printedCnt: Int = -1,
    var quantity: Int = -1,
    var remark: String? = null,
    var distIdOut: String? = null,
    var counterIdOut: String? = null,
    var sstnWt: String? = null,
    var status: String? = null,
    var totalNum: Int = -1,
    var totalWt: Double? = null,
    var type: String? = null,
    var jewelList: List<JewelList>? = null,
    var jewelryList: List<JewelryList>? = null,
    var totalPrice: String? = null,
    var totalSale: String? = null,
    var emsNo: String? = null,
    val queryLogisticsRspVo: QueryLogisticsRspVo?
) : Parcelable
