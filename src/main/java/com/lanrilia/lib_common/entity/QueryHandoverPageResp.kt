/*
 * Holds one page of query results: paging counts plus records, each nullable.
 */
package com.lanrilia.lib_common.entity

data class QueryHandoverPageResp(
    var curPage: Int? = null,
    var totalPage: Int? = null,
    var totalRecord: Int? = null,
    var records: List<QueryHandoverPageRespRecords>? = null
)
