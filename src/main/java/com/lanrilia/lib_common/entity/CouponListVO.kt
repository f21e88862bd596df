/*
 * Serializable, read-only coupon summary; every constructor argument must be passed but may be
 * null, and memberCouponIdList holds untyped elements.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable
import java.util.ArrayList

data class CouponListVO(
        val couponId: String?,
        val discountInfo: String?,
        val expireDate: String?,
        val give: String?,
        val memberCouponIdList: ArrayList<Any>?,
        val name: String?,
        val number: String?,
        val tag: String?
) : Serializable
