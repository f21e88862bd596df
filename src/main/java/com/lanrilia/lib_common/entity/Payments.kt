package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 支付记录
 */
@Parcelize
data class Payments (
    var amount: String? = null,
    var payment: String? = null
) : Parcelable
