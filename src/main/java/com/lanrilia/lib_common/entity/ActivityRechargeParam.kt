package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * 充值活动参数
 */
data class ActivityRechargeParam(
    val acctId: String?,
    val allDist: String?,
    val strategyRule: String?,
    val strategyType: String?,
    val unit: String?
) : Serializable
