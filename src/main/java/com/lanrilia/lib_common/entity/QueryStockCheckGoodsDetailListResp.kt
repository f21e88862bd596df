/*
 * One page of goods details with paging totals; records may be null.
 */
package com.lanrilia.lib_common.entity

data class QueryStockCheckGoodsDetailListResp(
    val curPage: Int?,
    val totalPage: Int?,
    val totalRecord: Int?,
    val records: List<QueryStockCheckGoodsDetail>?
)
