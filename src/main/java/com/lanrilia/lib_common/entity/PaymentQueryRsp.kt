/*
 * Payment query response holding two PaymentStatistics lists, one single PaymentStatistics and a
 * Receivings list; every field is nullable.
 */
package com.lanrilia.lib_common.entity

data class PaymentQueryRsp(
    var distStatistics: List<PaymentStatistics>? = null,
    var countPaymentVos: List<PaymentStatistics>? = null,
    var paymentStatistics: PaymentStatistics? = null,
    var receivings: List<Receivings>? = null
)
