/*
 * Holds one sale refund line as nullable text fields, with numbers kept as strings; @Parcelize
 * generates the Parcelable code so it can be passed in a Bundle.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so JwrSaleRefunds() is an empty item and numeric strings need null
 * checks before parsing.
 */
@Parcelize
data class JwrSaleRefunds(
    var amount: String? = null,  //金额
    var category: String? = null,
    var imgUrl: List<String>? = null, //图片
    var laborCalcManner: String? = null, //计算工费方式
    var laborPrice: String? = null, //工费单价
    var laborRate: String? = null,
    var name: String? = null,
    var number: String? = null,
    var price: String? = null,  //销售单价
    var quantity: String? = null, //数量
    var rate: String? = null,
    var saleCalcManner: String? = null,  //销售计算方式
    var totalAmt: String? = null,
    var weight: String? = null,  //克重
) : Parcelable
