package com.lanrilia.lib_common.entity

/**
 * New stock-out bill of uncoded jewellery; list holds the goods with their quantities. Fields
 * default to null.
 */
data class AddJwrLocOutReqVo(
    var bizTime: String? = null,
    var locId: String? = null,
    var purUid: String? = null,
    var suppId: String? = null,
    var cateId: String? = null,
    var remark: String? = null,
    var list: ArrayList<LocOutJwrBean>? = null
)
