/*
 * Mutable holder with an id, a business time, location, supplier and category ids, a remark and a
 * string list; every field is nullable and null by default.
 */
package com.lanrilia.lib_common.entity

import java.util.ArrayList

data class UpdateJwLocOutReqVo(
    var id: String? = null,
    var bizTime: String? = null,
    var locId: String? = null,
    var purUid: String? = null,
    var suppId: String? = null,
    var cateId: String? = null,
    var remark: String? = null,
    var list: ArrayList<String>? = null
)
