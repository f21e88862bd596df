/*
 * Carries one expense line item, with amounts, quantities and times all kept as nullable strings.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from the primary constructor's properties, so any new field
 * belongs there.
 */
@Parcelize
data class ExpensesDetailRspVo(
    var amount: String? = null,
    var id: String? = null,
    var name: String? = null,
    var cateName: String? = null,
    var cateId: String? = null,
    var price: String? = null,
    var quantity: String? = null,
    var remark: String? = null,
    var unit: String? = null,
    //单据ID
    var billId: String? = null,
    //单据经办人ID
    var handlerUid: String? = null,
    var number: String? = null,
    var bizTime: String? = null,
) : Parcelable
