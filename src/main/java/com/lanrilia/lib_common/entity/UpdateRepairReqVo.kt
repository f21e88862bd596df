/*
 * Mutable data class whose fields are all nullable and default to null, so a caller can set just
 * the ones it needs.
 */
package com.lanrilia.lib_common.entity

/**
 * Amounts, weights and size are held as strings, not numbers, and both lists hold strings.
 */
data class UpdateRepairReqVo(
    var id: String? = null,
    var costAmt: String? = null,
    var facId: String? = null,
    var imgUrlList: List<String>? = null,
    var kind: String? = null,
    var metWt: String? = null,
    var mstnWt: String? = null,
    var paymentList: List<String>? = null,
    var repairAmt: String? = null,
    var amount: String? = null,
    var size: String? = null,
    var status: String? = null,
    var type: String? = null
)
