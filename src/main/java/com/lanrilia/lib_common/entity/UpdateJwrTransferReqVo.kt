/*
 * Carries an update request with in and out location ids, like UpdateJwTransferReqVo, but its list
 * holds LocOutJwrBean items.
 */
package com.lanrilia.lib_common.entity

data class UpdateJwrTransferReqVo(
    var id: String? = null,
    var bizTime: String? = null,
    var cateId: String? = null,
    var locIdIn: String? = null,
    var locIdOut: String? = null,
    var remark: String? = null,
    var list: ArrayList<LocOutJwrBean>? = null
)
