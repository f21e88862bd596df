/*
 * Holds one expenses record with its detail lines, passable between Android components as a
 * Parcelable. All fields but checked are nullable Strings defaulting to null; checked and the
 * detail list are var, so they can change after construction.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from every constructor property, so ExpensesDetailRspVo must
 * be a type it can write, such as a Parcelable.
 */
@Parcelize
data class ExpensesPageRspVo(
    val amount: String? = null,
    val auditTime: String? = null,
    val auditUid: String? = null,
    val bizTime: String? = null,
    val cateId: String? = null,
    val confirmTime: String? = null,
    val confirmUid: String? = null,
    val createTime: String? = null,
    val createUser: String? = null,
    val deleted: String? = null,
    val distId: String? = null,
    val distName: String? = null,
    val filterHandler: String? = null,
    val handlerName: String? = null,
    val handlerUid: String? = null,
    val id: String? = null,
    val kind: String? = null,
    val number: String? = null,
    val printedCnt: String? = null,
    val remark: String? = null,
    val status: String? = null,
    val teamId: String? = null,
    val updateTime: String? = null,
    val updateUser: String? = null,
    var checked: Boolean = false,
    var expensesDetailRspVoList: List<ExpensesDetailRspVo>? = null
) : Parcelable
