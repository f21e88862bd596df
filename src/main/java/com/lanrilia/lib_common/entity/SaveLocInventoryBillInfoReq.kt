/*
 * Request data with nine optional string lists and seven optional string fields, all mutable.
 */
package com.lanrilia.lib_common.entity

/**
 * Every property defaults to null, so callers can pass only the named fields they need and set the
 * rest later.
 */
data class SaveLocInventoryBillInfoReq (
    var bigCategoryList: List<String>? = null,
    var brandList: List<String>? = null,
    var categoryList: List<String>? = null,
    var clsList: List<String>? = null,
    var jwSeriesList: List<String>? = null,
    var metalCtnList: List<String>? = null,
    var metalTypeList: List<String>? = null,
    var stSeriesList: List<String>? = null,
    var statusList: List<String>? = null,
    var suppId: String? = null,
    var rangeDesc : String? = null,
    var remark : String? = null,
    var bizTime : String? = null,
    var cateId : String? = null,
    var isPrepared : String? = null,
    var locId : String? = null
)
