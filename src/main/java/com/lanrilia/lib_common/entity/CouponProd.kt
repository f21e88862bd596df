/*
 * Serializable coupon product entry pairing a nullable code with a nullable name.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class CouponProd(
    var code: String? = null,
    var name: String? = null
): Serializable
