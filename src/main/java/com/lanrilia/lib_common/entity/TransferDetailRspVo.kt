/*
 * Holds one transfer document's detail between an outgoing and incoming warehouse, with weights,
 * totals and optional item lists, as a Parcelable data class so Android can pass it between
 * screens.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every constructor property, including both lists and isEditBill.
 * Only id is non-null. The var fields (category, warehouse ids, remark, lists, edit flag) can
 * change after construction.
 */
@Parcelize
data class TransferDetailRspVo(
    val accWt: String?,
    val amount: String?,
    val auditTime: String?,
    val auditUid: String?,
    //单据日期
    val bizTime: String?,
    var cateId: String?,
    val cateName: String?,
    val confirmUser: String?,
    val confirmTime: String?,
    val confirmUid: String?,
    val createTime: String?,
    val createUser: String?,
    val deleted: String?,
    val id: String,
    //调入仓库
    var locIdIn: String?,
    //调出仓库
    var locIdOut: String?,
    //调入仓库
    val locNameIn: String?,
    // 调出仓库
    val locNameOut: String?,
    val mstnWt: String?,
    //单据id
    val number: String?,
    val printedCnt: String?,
    val quantity: Int?,
    var remark: String?,
    val sstnWt: String?,
    val status: String?,
    val totalNum: String?,
    val totalPrice: String?,
    val totalSale: String?,
    val metWt: Double?,
    val totalWt: Double?,
    val type: String?,
    var jewelList: List<JewelList>? = null,
    var jewelryList: List<JewelryList>? = null,
    var isEditBill: Boolean? = null
) :Parcelable
