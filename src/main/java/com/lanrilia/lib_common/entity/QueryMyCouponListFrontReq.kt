/*
 * Paging and filter fields for a coupon-list query; every field defaults to null when unset.
 */
package com.lanrilia.lib_common.entity

data class QueryMyCouponListFrontReq(
    var curPage: Int? = null,
    var pageSize: Int? = null,
    var couponStatus:String? = null,//使用状况
    var id:String? = null,
    var mid:String? = null,//用户Id
    var distId:String? = null,//配置所属经销商
    var positionDuty:String? = null
)
