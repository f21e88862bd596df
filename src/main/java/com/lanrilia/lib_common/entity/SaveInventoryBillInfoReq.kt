/*
 * Holds string filter lists plus scalar text fields, all mutable and nullable.
 */
package com.lanrilia.lib_common.entity

/**
 * Every property defaults to null, so a no-argument call builds an empty object that callers fill
 * field by field; isPrepared and bizTime are plain strings, not typed values.
 */
data class SaveInventoryBillInfoReq(
    var bigCategoryList: List<String>? = null,
    var brandList: List<String>? = null,
    var categoryList: List<String>? = null,
    var clsList: List<String>? = null,
    var jwSeriesList: List<String>? = null,
    var metalCtnList: List<String>? = null,
    var metalTypeList: List<String>? = null,
    var stSeriesList: List<String>? = null,
    var statusList: List<String>? = null,
    var rangeDesc: String? = null,
    var remark: String? = null,
    var counterId: String? = null,
    var distId: String? = null,
    var isPrepared: String? = null,
    var bizTime: String?= null,
    var cateId: String?= null,
)
