/*
 * Mutable paging holder: curPage and pageSize are nullable Ints, alongside three optional string
 * filters.
 */
package com.lanrilia.lib_common.entity

data class QueryBillSaleReq(
    var curPage: Int? = null,
    var pageSize: Int? = null,
    var distId: String? = null,
    var mid: String? = null,
    var positionDuty: String? = null,
)
