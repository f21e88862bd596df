/*
 * Holds one expense record and its detail lines as a Parcelable value; every field is nullable
 * with a null default, so callers may set any subset.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties; var fields such as remark and
 * isEditBill can still change after construction.
 */
@Parcelize
data class ExpensesRspVo(
    val amount: String? = null,
    val auditTime: String? = null,
    val auditUid: String? = null,
    val bizTime: String? = null,
    val cateId: String? = null,
    val cateName: String? = null,
    val confirmTime: String? = null,
    val confirmUid: String? = null,
    val deleted: String? = null,
    var distId: String? = null,
    val distName: String? = null,
    val filterHandler: String? = null,
    val handlerName: String? = null,
    var handlerUid: String? = null,
    val id: String? = null,
    val kind: String? = null,
    val number: String? = null,
    var paymentList: List<String>? = null,
    val printedCnt: String? = null,
    var remark: String? = null,
    val status: String? = null,
    var teamId: String? = null,
    val teamName: String? = null,
    var urlList: List<String>? = null,
    val expensesDetailRspVoList: List<ExpensesDetailRspVo>? = null,
    var isEditBill: Boolean? = null,
) : Parcelable
