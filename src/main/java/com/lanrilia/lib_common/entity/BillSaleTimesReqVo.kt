/*
 * Holds four nullable, mutable strings, each defaulting to null, so a caller can set only some.
 */
package com.lanrilia.lib_common.entity

data class BillSaleTimesReqVo(
    //订单id
    var billId: String? = null,
    var cateId: String? = null,
    var detailId: String? = null,
    var type: String? = null,
)
