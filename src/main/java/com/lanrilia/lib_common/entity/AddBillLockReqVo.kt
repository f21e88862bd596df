package com.lanrilia.lib_common.entity

/**
 * Locks a bill while it is being edited, so no one else changes it.
 */
data class AddBillLockReqVo(
    var billId: String? = null,
    var billKind: String? = null,
    var billNo: String? = null
)
