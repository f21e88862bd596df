/*
 * Mutable per-category sale statistics; persent and saleAmt default to 0.0, and the text fields
 * default to null.
 */
package com.lanrilia.lib_common.entity

data class SalePersentStatisticsRsp(
    var persent: Double = 0.0,
    var cateName: String? = null,
    var cateKind: String? = null,
    var quantity: String? = null,
    var saleAmt: Double = 0.0,
    var weight: String? = null

)
