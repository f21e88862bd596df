/*
 * Read-only holder of six optional string fields, each defaulting to null so partial data still
 * constructs.
 */
package com.lanrilia.lib_common.entity

data class QueryBillLockDateRsp(
    val lockDate: String? = null,
    val bizKind: String? = null,
    val dataRange: String? = null,
    val id: String? = null,
    val scopeKind: String? = null,
    val status: String? = null
)
