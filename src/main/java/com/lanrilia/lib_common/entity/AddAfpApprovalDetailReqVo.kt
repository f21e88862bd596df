/*
 * Pairs an expense name with its amount, both optional strings defaulting to null.
 */
package com.lanrilia.lib_common.entity

data class AddAfpApprovalDetailReqVo(
    var expName: String? = null,
    var expAmt: String? = null
)
