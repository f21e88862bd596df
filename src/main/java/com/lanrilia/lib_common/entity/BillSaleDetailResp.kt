/*
 * Defines a mutable value holder for one bill sale detail record and adds no behaviour of its own.
 * Because it is a Kotlin data class, equality, hashCode, toString and copy all work over every one
 * of its properties.
 */
package com.lanrilia.lib_common.entity

/**
 * Every property defaults to null, so the class can be built with no arguments, and callers must
 * null-check each value before use. Amounts, prices, rates and weights are held as strings, so
 * arithmetic on them needs explicit parsing; quantity is the only Int.
 */
data class BillSaleDetailResp(
    var amount: String? = null,
    var amtRate: String? = null,
    var cateId: String? = null,
    var cateName: String? = null,
    var certNo: String? = null,
    var discSaleAmt: String? = null,
    var giftNo: String? = null,
    var id: String? = null,
    var imgUrl: String? = null,
    var kindId: String? = null,
    var kindName: String? = null,
    var laborAmt: String? = null,
    var laborCalcManner: String? = null,
    var laborPrice: String? = null,
    var laborRate: String? = null,
    var laborSalePrice: String? = null,
    var laborSaleRate: String? = null,
    var matNo: String? = null,
    var metOrigPrice: String? = null,
    var metPrice: String? = null,
    var metPriceDiff: String? = null,
    var metPriceReal: String? = null,
    var metWt: String? = null,
    var mode: String? = null,
    var mstnClarity: String? = null,
    var mstnColor: String? = null,
    var mstnQty: String? = null,
    var mstnWt: String? = null,
    var name: String? = null,
    var number: String? = null,
    var omAmt: String? = null,
    var origPrice: String? = null,
    var price: String? = null,
    var quantity: Int? = null,
    var rate: String? = null,
    var realAmt: String? = null,
    var realPrice: String? = null,
    var remark: String? = null,
    var saleAmt: String? = null,
    var saleCalcManner: String? = null,
    var salePrice: String? = null,
    var styleOutNo: String? = null,
    var totalAmt: String? = null,
    var totalRealAmt: String? = null,
    var totalWt: String? = null,
    var type: String? = null,
    var weight: String? = null,
    var givePrice: String? = null,
    var giveAmt: String? = null
)
