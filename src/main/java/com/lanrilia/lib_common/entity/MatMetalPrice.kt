/*
 * Holds one page of records plus the current page and the page and record totals.
 */
package com.lanrilia.lib_common.entity

data class MatMetalPrice(
    val curPage: Int,
    val records: List<Record>?,
    val totalPage: Int,
    val totalRecord: Int
)
