/*
 * One page of QueryStyleNo records with nullable paging counters.
 */
package com.lanrilia.lib_common.entity

data class QueryStyleNoRsp(

        var curPage: Int? = null,

        var totalPage: Int? = null,

        var totalRecord: Int? = null,

        var records: List<QueryStyleNo>? = null)
