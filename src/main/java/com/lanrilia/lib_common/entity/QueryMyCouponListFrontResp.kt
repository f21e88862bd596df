/*
 * One page of MyCoupon records with paging totals, all nullable.
 */
package com.lanrilia.lib_common.entity

data class QueryMyCouponListFrontResp(
    var curPage: Int? = null,
    var totalPage: Int? = null,
    var totalRecord: Int? = null,
    var records: List<MyCoupon>? = null
)
