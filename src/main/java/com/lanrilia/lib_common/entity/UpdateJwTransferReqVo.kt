/*
 * Carries an update request with in and out location ids and a list of strings; every property is
 * nullable and defaults to null.
 */
package com.lanrilia.lib_common.entity

data class UpdateJwTransferReqVo(
    var id: String? = null,
    var bizTime: String? = null,
    var cateId: String? = null,
    var locIdIn: String? = null,
    var locIdOut: String? = null,
    var remark: String? = null,
    var list: ArrayList<String>? = null
)
