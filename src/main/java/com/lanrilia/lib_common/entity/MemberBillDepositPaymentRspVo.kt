/*
 * Holds a deposit payment method's ID and name, both nullable, in a Serializable data class.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class MemberBillDepositPaymentRspVo(
    /**
     * 充值方式ID
     */
    val paymentId: String?,
    /**
     * 充值方式名称
     */
    val paymentName: String?
) : Serializable
