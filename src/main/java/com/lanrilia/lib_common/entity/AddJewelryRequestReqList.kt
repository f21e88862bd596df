/*
 * One jewelry line item with outgoing counter, barcode, quantity and weight; every field may be
 * null and defaults to null.
 */
package com.lanrilia.lib_common.entity

data class AddJewelryRequestReqList(
    var counterIdOut: String? = null,
    var number: String? = null, //条码
    var quantity: Int? = null, //数量
    var weight: Double? = null //重量
)
