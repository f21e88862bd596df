/*
 * Holds a flat set of optional text values and one optional list of strings, all mutable and null
 * until set, so a caller fills in only the fields it has.
 */
package com.lanrilia.lib_common.entity

/**
 * As a data class it gets value-based equals, hashCode, toString and copy over every property;
 * because all parameters have defaults, a no-argument constructor also exists.
 */
data class UpdateJewelBillDistInReqVo(
    var billId: String? = null,
    var accWt: String? = null,
    var auditTime: String? = null,
    var auditUid: String? = null,
    var bizTime: String? = null,
    var brandId: String? = null,
    var cateId: String? = null,
    var confirmTime: String? = null,
    var confirmUid: String? = null,
    var counterIdIn: String? = null,
    var counterIdOut: String? = null,
    var distIdIn: String? = null,
    var distIdOut: String? = null,
    var emsNo: String? = null,
    var kind: String? = null,
    var locIdOut: String? = null,
    var metWt: String? = null,
    var mstnWt: String? = null,
    var number: String? = null,
    var numbers: List<String>? = null,
    var printedCnt: String? = null,
    var quantity: String? = null,
    var remark: String? = null,
    var sstnWt: String? = null,
    var totalWt: String? = null,
    var uid: String? = null,
)
