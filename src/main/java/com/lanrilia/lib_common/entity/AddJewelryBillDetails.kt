package com.lanrilia.lib_common.entity

/**
 * 单据明细
 */
data class AddJewelryBillDetails(
    var jwrNo: String? = null,
    var quantity: String? = null,
    var weight: Double? = null
)
