/*
 * Holds one stock-count bill from a response as a Parcelable, with every field nullable and
 * defaulting to null so partial data still builds; @Parcelize supplies the parcel code.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize

/**
 *
 * @Description:  盘点-返回实体类
 */
@Parcelize
data class AppLocInventoryBillRspVo(
    val billNo: String? = null,
    val bizTime: String? = null,
    var cateId: String? = null,
    val category: String? = null,
    val confirmTime: String? = null,
    val confirmUser: String? = null,
    val counterId: String? = null,
    val counterName: String? = null,
    val createTime: String? = null,
    val createUser: String? = null,
    val id: String? = null,
    private val isPrepared: String? = null,
    var locId: String? = null,
    val locName: String? = null,
    val loseNum: Int? = null,
    val normalNum: Int? = null,
    val profitNum: Int? = null,
    val total: Int? = null,
    val rangeDesc: String? = null,
    val status: String? = null,
    var suppId: String? = null,
    val suppName: String? = null,
    var remark: String? = null
) : Parcelable {
    /**
     * True only when isPrepared is exactly "N"; null or any other value gives false, since
     * TextUtils.equals also accepts null.
     */
    fun isMp() = TextUtils.equals("N", isPrepared)

    /**
     * Returns the raw private value, which may be null.
     */
    fun isPrepared() = isPrepared
}
