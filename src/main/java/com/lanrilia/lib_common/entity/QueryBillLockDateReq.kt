/*
 * Mutable holder for a lock date, kind and id list; only dataRange has a non-null default.
 */
package com.lanrilia.lib_common.entity

data class QueryBillLockDateReq(
    var lockDate: String? = null,
    var bizKind: String? = null,
    var distIds: List<String>? = null,
    var dataRange: String = "DIST"
)
