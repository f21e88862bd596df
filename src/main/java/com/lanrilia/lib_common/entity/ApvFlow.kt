package com.lanrilia.lib_common.entity

/**
 * 流程信息
 */
data class ApvFlow(
    val apvFlowUsers: List<ApvFlowUser>?,
    val apvId: String?,
    val id: String,
    val level: String?,
    val status: String
)
