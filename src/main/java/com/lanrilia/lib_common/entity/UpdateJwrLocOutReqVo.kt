/*
 * Carries an update request naming one location, a purUid and a suppId, plus a list of
 * LocOutJwrBean items.
 */
package com.lanrilia.lib_common.entity

data class UpdateJwrLocOutReqVo(
    var id: String? = null,
    var bizTime: String? = null,
    var locId: String? = null,
    var purUid: String? = null,
    var suppId: String? = null,
    var cateId: String? = null,
    var remark: String? = null,
    var list: ArrayList<LocOutJwrBean>? = null
)
