/*
 * Mutable request for a paged performance query. Every field defaults to null, so callers set only
 * the paging and filter fields they need.
 */
package com.lanrilia.lib_common.entity

data class QueryPerformanceObjectPageReq(
    var curPage: Int? = null,
    var pageSize: Int? = null,
    var distId: List<String>? = null,
    var kind: String? = null,
    var performanceTimeEnd: String? = null,
    var performanceTimeStart: String? = null,
    var permission: String? = null,
    var salerName: String? = null,
    var periodKind: String? = null,
    var cateId: String? = null
)
