/*
 * Mutable holder for one counter transfer record, with paging values curPage and pageSize beside
 * the record fields; every property is a nullable var that defaults to null.
 */
package com.lanrilia.lib_common.entity

data class QueryCounterTransferRecords(
    var bizTime : String? =  null,
    var counterInName : String? = null,
    var counterOutName : String? = null,
    var createTime : String? = null,
    var curPage : Int? = null,
    var distName : String? = null,
    var id : String? = null,
    var number : String? = null,
    var pageSize : Int? = null,
    var quantity : String? = null,
    var status : String? = null,
    var type : String? = null
)
