/*
 * Mutable coupon record; every field defaults to null, so an empty instance can be built and
 * filled later, and Serializable lets it pass through Java serialization.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Times and threshold are kept as unparsed strings.
 */
data class MyCoupon(
    var couponId: String? = null, //id
    var couponName: String? = null, // 优惠券名称
    var couponStatus: String? = null, //状态
    var description: String? = null, //优惠券描述
    var createTime: String? = null, //开始使用时间(使用时间)
    var validTime: String? = null, //终止时间
    var expireTime: String? = null,//过期时间
    var threshold: String? = null, //优惠券使用门槛
    var paramVo: CouponParamVo? = null, //rule 优惠券门槛规则和参数
    var memberCouponParam: CouponMemberCouponParam? = null, //代金券/打折券（现金券还是折扣券）
    var prodCode: CouponProd? = null, //优惠券适用商品
    var vtime: String? = null
) : Serializable
