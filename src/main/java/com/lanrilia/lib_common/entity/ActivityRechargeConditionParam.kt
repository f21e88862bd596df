package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * 充值活动条件参数
 */
data class ActivityRechargeConditionParam(
    val actCondId: String?,
    val bonus: String?,
    val charge: String?,
    val level: Double?
) : Serializable
