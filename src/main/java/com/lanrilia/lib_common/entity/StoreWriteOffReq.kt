/*
 * Immutable request data where callers must supply id, status and vdistId, while the other fields
 * default.
 */
package com.lanrilia.lib_common.entity

data class StoreWriteOffReq(
    val id: String,
    val remark: String = "",
    val status: String,
    val vdistId: String,
    val vmanner: String = "APP",
    val recvManner: String = "1"
)
