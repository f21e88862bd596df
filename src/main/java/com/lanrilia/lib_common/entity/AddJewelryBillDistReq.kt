/*
 * Holds a bill's fields together with its detail lines. Every property is a nullable var that
 * defaults to null, so an instance can be built empty and filled in later.
 */
package com.lanrilia.lib_common.entity

/**
 * Only quantity and weight are numeric. The generated equals, hashCode and copy cover every field,
 * including the details list.
 */
data class AddJewelryBillDistReq(
    var autoRet: String?=null,
    var bizTime: String?=null,
    var cateId: String?=null,
    var counterIdIn: String?=null,
    var counterIdOut: String?=null,
    var deleted: String?=null,
    var details: MutableList<AddJewelryBillDetails>?=null,
    var distIdIn: String?=null,
    var distIdOut: String?=null,
    var kind: String?=null,
    var locIdIn: String?=null,
    var number: String?=null,
    var printedCnt: String?=null,
    var quantity: Int?=null,
    var remark: String?=null,
    var status: String?=null,
    var weight: Double?=null,
    var emsNo:String?=null
)
