/*
 * Holds the fields for updating a jewelry counter transfer bill as one mutable value, with its
 * detail lines nested as a list.
 */
package com.lanrilia.lib_common.entity

/**
 * Every property defaults to null, so a caller can build an empty instance and set only the fields
 * it needs.
 */
data class UpdateJewelryBillCounterTransferReq  (
    var id: String? = null,
    var auditTime: String? = null,
    var auditUid: String? = null,
    var bizTime: String? = null,
    var cateId: String? = null,
    var confirmTime: String? = null,
    var confirmUid: String? = null,
    var counterIdIn: String? = null,
    var counterIdOut: String? = null,
    var deleted: String? = null,
    var details: List<AddJewelryBillCounterDetails>? = null,
    var distId: String? = null,
    var number: String? = null,
    var printedCnt: String? = null,
    var quantity: String? = null,
    var remark: String? = null,
    var status: String? = null,
    var weight: String? = null
)
