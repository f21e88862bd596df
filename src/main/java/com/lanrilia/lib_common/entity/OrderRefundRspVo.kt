/*
 * Holds a refund result with status, totals and error text, all strings.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class OrderRefundRspVo(
    val err: String,
    val refundStatus: String,
    val totalAmt: String,
    val totalPoint: String
) : Serializable
