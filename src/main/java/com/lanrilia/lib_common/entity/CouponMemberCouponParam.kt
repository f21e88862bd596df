/*
 * Serializable parameter carrying an optional randomAmount string, null by default.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class CouponMemberCouponParam(
        var randomAmount: String? = null
) : Serializable
