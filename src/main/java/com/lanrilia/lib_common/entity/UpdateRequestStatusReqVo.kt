/*
 * Mutable data class of id, status and remark, each defaulting to null.
 */
package com.lanrilia.lib_common.entity

data class UpdateRequestStatusReqVo(
    var id: String? = null,
    var status: String? = null,
    var remark: String? = null
)
