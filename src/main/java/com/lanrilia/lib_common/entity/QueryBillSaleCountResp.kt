/*
 * Mutable holder where amounts and time stay strings, while num is a nullable Int.
 */
package com.lanrilia.lib_common.entity

data class QueryBillSaleCountResp(
    var countRealAmt : String? = null,
    var maxBizTime : String? = null,
    var maxRealAmt : String? = null,
    var num : Int? = null
)
