/*
 * Groups ten optional lists of QueryStockCheckScopeBean entries into one response object with no
 * logic of its own.
 */
package com.lanrilia.lib_common.entity

/**
 * Each list defaults to null, not empty, so callers must null-check before iterating; the
 * generated copy and equals cover all ten fields.
 */
data class QueryStockCheckScopeResp(
    var bigCategory: ArrayList<QueryStockCheckScopeBean>? = null,
    var brand: ArrayList<QueryStockCheckScopeBean>? = null,
    var category: ArrayList<QueryStockCheckScopeBean>? = null,
    var cmpStatus: ArrayList<QueryStockCheckScopeBean>? = null,
    var distStatus: ArrayList<QueryStockCheckScopeBean>? = null,
    var jewelClass: ArrayList<QueryStockCheckScopeBean>? = null,
    var metalCtn: ArrayList<QueryStockCheckScopeBean>? = null,
    var metalType: ArrayList<QueryStockCheckScopeBean>? = null,
    var mstnType: ArrayList<QueryStockCheckScopeBean>? = null,
    var series: ArrayList<QueryStockCheckScopeBean>? = null
)
