/*
 * Mutable holder of ids, remarks and handover detail lines; every field defaults to null, so it
 * can be filled step by step.
 */
package com.lanrilia.lib_common.entity

data class FinishInventoryReq(
    var id: String? = null,
    var type: String? = null,
    var uid: String? = null,
    var toRemark: String? = null,
    var fromRemark: String? = null,
    var list: List<UpdateHandoverDetailList>? = null
)
