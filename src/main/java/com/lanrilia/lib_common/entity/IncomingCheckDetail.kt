/*
 * Holds a detail record whose constructor fields are mostly nullable strings, plus seven private
 * amount and weight fields exposed only through display getters. Each getter checks its field with
 * TextUtils.isEmpty, then adds ¥ in front for money or g after for weight, or returns a zero
 * placeholder when the field is empty.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils

/**
 * Only totalNum and type are non-null, so callers must handle null for every other constructor
 * field.
 */
data class IncomingCheckDetail(
    val accWt: String?,
    val amount: String?,
    val auditTime: String?,
    val auditUid: String?,
    val auditName: String?,
    val autoShip: String?,
    val bizTime: String?,
    val createTime: String?,
    val brandId: String?,
    val cateId: String?,
    val cateName: String?,
    val confirmTime: String?,
    val confirmUid: String?,
    val confirmUser: String?,
    val createName: String?,
    val deleted: String?,
    val facDiffMetWt: String?,
    val facDiffWt: String?,
    val facMetWt: String?,
    val facWt: String?,
    val id: String?,
    val jwCateId: String?,
    val jwCateName: String?,
    val locId: String?,
    val locName: String?,
    val number: String?,
    val planDistId: String?,
    val planDistName: String?,
    val printedCnt: String?,
    val purName: String?,
    val purUid: String?,
    val quantity: String?,
    val remark: String?,
    val sstnWt: String?,
    val status: String?,
    val supName: String?,
    val suppId: String?,
    val totalNum: Int,
    val type: String
) {
    // Raw values; the getters below format them for display
    private val costPur: String = ""
    /**
     * Private properties get no generated getters, so the explicit getX functions below do not
     * clash with JVM accessor signatures.
     */
    private val metWt: String = ""
    private val mstnWt: String = ""
    private val price: String = ""
    private val totalAmt: String = ""
    private val totalCost: String = ""
    private val totalWt: String = ""

    fun getCostPur(): String {
        // The value is not rounded or padded: "12.5" gives "¥12.5", and only the empty case shows
        // two decimals.
        return if (TextUtils.isEmpty(costPur)) "¥0.00" else "¥$costPur"
    }

    fun getMetWt(): String {
        // Weights follow the same rule, so "3.2" gives "3.2g" and empty gives "0.0000g".
        return if (TextUtils.isEmpty(metWt)) "0.0000g" else "${metWt}g"
    }

    fun getMstnWt(): String {
        return if (TextUtils.isEmpty(mstnWt)) "0.0000g" else "${mstnWt}g"
    }

    fun getPrice(): String {
        return if (TextUtils.isEmpty(price)) "¥0.00" else "¥$price"
    }

    fun getTotalAmt(): String {
        return if (TextUtils.isEmpty(totalAmt)) "¥0.00" else "¥$totalAmt"
    }

    fun getTotalCost(): String {
        return if (TextUtils.isEmpty(totalCost)) "¥0.00" else "¥$totalCost"
    }

    fun getTotalWt(): String {
        return if (TextUtils.isEmpty(totalWt)) "0.0000g" else "${totalWt}g"
    }
}
