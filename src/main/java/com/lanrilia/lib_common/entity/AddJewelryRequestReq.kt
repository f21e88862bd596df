/*
 * Holds fields plus a mutable list of entries. Every property is a nullable var that defaults to
 * null, so an instance can be created with no arguments.
 */
package com.lanrilia.lib_common.entity

data class AddJewelryRequestReq(
    var bizTime: String?=null,
    var cateId: String?=null,
    var counterIdIn: String?=null,
    var distIdIn: String?=null,
    var distIdOut: String?=null,
    var list: MutableList<AddJewelryRequestReqList>?=null,
    var remark: String?=null,
    var reqUid: String?=null,
    var id: String?=null
)
