/*
 * Holds a transfer request detail as a Parcelable, with every constructor field nullable and
 * defaulting to null, so a partial response still builds. The @Parcelize annotation generates the
 * parcel read and write code. The two helper methods choose between reject fields and audit fields
 * by the status code.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 申请转单详情的数据类
 */
@Parcelize
data class TransferRequestDetilRspVo(
    /**
     * 是否可以编辑  true  可编辑
     */
    var isEditBill: Boolean? = null,
    val status: KindBean? = null,
    val amount: String? = null,
    val auditRemark: String? = null,
    val auditTime: String? = null,
    val auditUid: String? = null,
    val auditUser: String? = null,
    val bizTime: String? = null,
    val cancelTime: String? = null,
    val cancelUid: String? = null,
    var cateId: String? = null,
    val confirmTime: String? = null,
    val confirmUid: String? = null,
    var counterIdIn: String? = null,
    val counterNameIn: String? = null,
    val deleted: String? = null,
    var distIdIn: String? = null,
    var distIdOut: String? = null,
    val distNameIn: String? = null,
    val distNameOut: String? = null,
    val srcBillKind: String? = null,
    val id: String? = null,
    val number: String? = null,
    val quantity: String? = null,
    val rejectTime: String? = null,
    val rejectUid: String? = null,
    val rejectUser: String? = null,
    var remark: String? = null,
    var reqUid: String? = null,
    val reqName: String? = null,
    val type: String? = null,
    val weight: String? = null,
    val cateName: String? = null,
    val confirmUser: String? = null,
    val createUser: String? = null,
    val createTime: String? = null,
    val jewelList: MutableList<TrJwList>? = null,
    val jewelryList: MutableList<TrJwrList>? = null,
    val totalWt: Double? = null,
    val metWt: Double? = null,
    val totalPrice: String? = null,
    val totalSale: String? = null,
    ) : Parcelable {
    /**
     * 操作时间
     */
    fun getAuditTimeStr(): String {
        // A null status or code makes the comparison false, so the audit branch is used; for
        // example, a status with code "RJT" returns rejectTime.
        return if ("RJT" == status?.code) {
            // A missing value becomes a single space, so the result is never null.
            rejectTime ?: " "
        } else {
            // This branch covers every code other than "RJT", including a null status.
            auditTime ?: " "
        }

    }
    /**
     * 操作人
     */
    fun getAuditUserStr(): String {
        // Uses the same test as getAuditTimeStr, so the user and the time always come from the
        // same branch.
        return if ("RJT" == status?.code) {
            rejectUser ?: " "
        } else {
            // A missing auditUser also becomes a single space.
            auditUser ?: " "
        }
    }

}
