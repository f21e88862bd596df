/*
 * Paging and filter values for a coupon count query; every field is nullable and defaults to null.
 */
package com.lanrilia.lib_common.entity

data class QueryCouponNumReq(
    var curPage : Int? =  null,
    var pageSize : Int? = null,
    var mid : String? = null,
    var opsId : String? = null,
    var distId : String? = null,
    var positionDuty : String? = null
)
