package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 *  Des： 成品
 */
@Parcelize
data class JwrSales(
    var amount: String? = null,
    var category: String? = null,
    var imgUrl: List<String>? = null,
    var laborCalcManner: String? = null,
    var laborRate: String? = null, //工费
    var name: String? = null,
    var number: String? = null,
    var price: String? = null,
    var quantity: String? = null,
    var rate: String? = null,
    var saleCalcManner: String? = null,
    var totalAmt: String? = null,
    var weight: String? = null,
    var laborPrice: String? = null
) : Parcelable
