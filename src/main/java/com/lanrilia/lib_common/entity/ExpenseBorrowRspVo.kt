/*
 * Holds one borrow application's amounts, identifiers, reason and time as nullable strings, plus a
 * selection flag; only payAmt and checked are mutable.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpenseBorrowRspVo(
    /**
     * 申请金额
     */
    val applyAmt: String? = null,
    /**
     * 审批金额
     */
    val approvalAmt: String? = null,
    /**
     * 已借金额
     */
    val borrowAmt: String? = null,
    /**
     * 申请id
     */
    val borrowBillId: String? = null,
    /**
     * 申请编号
     */
    val borrowBillNo: String? = null,
    /**
     * 申请事由
     */
    val borrowReason: String? = null,
    /**
     * 申请时间
     */
    val borrowTime: String? = null,
    /**
     * 已报销金额
     */
    val claimAmt: String? = null,
    /**
     * 当前支付金额
     */
    var payAmt: String? = null,
    /**
     * 剩余金额
     */
    val remain: String? = null,
    /**
     * 已冲销金额
     */
    val returnAmt: String? = null,
    /**
     * 是否选中, true: 选中, false: 未选中
     */
    var checked: Boolean = false,
) : Parcelable
