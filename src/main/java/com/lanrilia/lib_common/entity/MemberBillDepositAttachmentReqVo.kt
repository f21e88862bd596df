/*
 * Serializable attachment request: seq and url are required arguments, billId and id default to
 * null.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class MemberBillDepositAttachmentReqVo(
    var seq: Int?,
    var url: String?,
    var billId: String? = null,
    var id: String? = null
) : Serializable
