/*
 * Holds one page of counter transfer records with its paging totals; every field can be null,
 * records included.
 */
package com.lanrilia.lib_common.entity

data class QueryCounterTransferPageRsp(
    // 页码
    var curPage:Int?=null,
    // 总页数
    var totalPage:Int?=null,
    // 总记录数
    var totalRecord:Int?=null,
    // 调柜单列表
    var `records`:MutableList<QueryCounterTransferRecords>?=null
)
