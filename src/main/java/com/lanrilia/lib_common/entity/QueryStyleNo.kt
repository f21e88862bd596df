package com.lanrilia.lib_common.entity

/**
 * A piece found by style number (同款查询) or picked for a transfer request: coded pieces carry
 * their weights and marked price, uncoded goods their stock (quantity, weight) and the amount
 * chosen (jwrQuantity, jwrWeight) with the sale prices the total is computed from.
 */
data class QueryStyleNo(
    var id: String? = null,
    var number: String? = null,
    var name: String? = null,
    var type: String? = null,
    var status: String? = null,
    var imgUrls: List<String>? = null,
    var category: String? = null,
    var cateId: String? = null,
    var cateName: String? = null,
    var styleNo: String? = null,
    var styleOutNo: String? = null,
    var distId: String? = null,
    var distName: String? = null,
    var counterId: String? = null,
    var counterName: String? = null,
    var metWt: String? = null,
    var mstnWt: String? = null,
    var mstnQty: String? = null,
    var totalWt: String? = null,
    /** 标价 */
    var price: String? = null,
    /** Stock of an uncoded good. */
    var quantity: Int? = null,
    var weight: Double? = null,
    /** Amount picked of an uncoded good. */
    var jwrQuantity: String? = null,
    var jwrWeight: String? = null,
    /** 销售单价, by piece (N) or by weight */
    var salePrice: String? = null,
    var saleCalcManner: String? = null,
    var laborSalePrice: String? = null,
    var laborSaleCalcManner: String? = null,
    var laborSalePrice02: String? = null,
    var laborSaleCalcManner02: String? = null,
    var totalSale: Double? = null,
    var checked: Boolean = false,
)
