/*
 * Paging request for one bill's goods details; any field left unset stays null.
 */
package com.lanrilia.lib_common.entity

data class QueryStockCheckGoodsDetailListReq(
    var curPage: Int? = null,
    var pageSize: Int? = null,
    var billId: String? = null,
    var status: String? = null
)
