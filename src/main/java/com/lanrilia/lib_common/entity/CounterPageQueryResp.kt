/*
 * Wraps one page of CounterPageQueryReCords with its paging totals; every field defaults to null.
 */
package com.lanrilia.lib_common.entity

data class CounterPageQueryResp (
        var curPage: Int? = null,
        var totalPage: Int? =null,
        var totalRecord: Int? =null,
        var records: List<CounterPageQueryReCords>? = null
)
