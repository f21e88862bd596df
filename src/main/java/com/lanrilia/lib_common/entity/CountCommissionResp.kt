/*
 * Carries reward, commission and performance amounts as nullable strings, each defaulting to null.
 */
package com.lanrilia.lib_common.entity

data class CountCommissionResp (
    val reward: String?=null,
    val commissionAmount: String?=null,
    val performanceAmount: String?=null,
)
