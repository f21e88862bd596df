/*
 * Holds one page of stock check sheet records plus paging counts.
 */
package com.lanrilia.lib_common.entity

data class StockCheckSheetBean(
    val curPage: Int,
    val records: List<StockCheckSheetRecord>,
    val totalPage: Int,
    val totalRecord: Int,
)
