package com.lanrilia.lib_common.entity

/**
 * New stock-out bill of coded jewellery (returned to a supplier from a warehouse); list holds the
 * ids of the pieces. Fields default to null.
 */
data class AddJwLocOutReqVo(
    var bizTime: String? = null,
    var locId: String? = null,
    var purUid: String? = null,
    var suppId: String? = null,
    var cateId: String? = null,
    var remark: String? = null,
    var list: ArrayList<String>? = null
)
