/*
 * Carries one inventory-count bill as a parcelable data record, so it can travel between Android
 * components in a Bundle or Intent. Every field is nullable and defaults to null. Only cateId,
 * counterId, distId and remark are mutable after construction. isMp derives the bill's counting
 * state from isPrepared.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize

/**
 * 盘点单 item 数据
 */
@Parcelize
data class AppInventoryBillRspVo(
    /**
     * 盘点单号
     */
    val billNo: String? = null,

    /**
     * 业务日期
     */
    val bizTime: String? = null,

    /**
     * 物料分类id
     */
    var cateId: String? = null,

    /**
     * 物料分类名称
     */
    val category: String? = null,

    /**
     * 确认日期
     */
    val confirmTime: String? = null,

    /**
     * 确认人
     */
    val confirmUser: String? = null,

    /**
     * 柜台id
     */
    var counterId: String? = null,

    /**
     * 柜台名称
     */
    val counterName: String? = null,

    /**
     * 创建日期
     */
    val createTime: String? = null,

    /**
     * 创建人
     */
    val createUser: String? = null,

    /**
     * 配送id
     */
    var distId: String? = null,

    /**
     * 配送名称
     */
    val distName: String? = null,

    /**
     * id
     */
    val id: String? = null,

    /**
     * 是否已经进行盘点
     * N ：未盘点完
     */
    val isPrepared: String? = null,

    /**
     * 盘亏数量
     */
    val loseNum: Int? = null,

    /**
     * 正常数量
     */
    val normalNum: Int? = null,

    /**
     * 盘盈数量
     */
    val profitNum: Int? = null,

    /**
     * 总数量
     */
    val total: Int? = null,

    /**
     * 盘点范围描述
     */
    val rangeDesc: String? = null,

    /**
     * 状态
     */
    val status: String? = null,

    /**
     * 备注
     */
    var remark: String? = null
): Parcelable {

    /**
     * True only when isPrepared is exactly "N", which the field's own doc marks as counting not
     * yet finished.
     */
    fun isMp(): Boolean {
        // TextUtils.equals accepts null, so a null isPrepared yields false; the comparison is
        // case-sensitive, so "n" also yields false.
        return TextUtils.equals("N", isPrepared)
    }
}
