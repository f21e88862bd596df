/*
 * Nullable Int counts of available, expired and used coupons, each null until set.
 */
package com.lanrilia.lib_common.entity

data class QueryCouponNumResp(
    var availableNum : Int? =  null,
    var expiredNum : Int? = null,
    var usedNum : Int? = null
)
