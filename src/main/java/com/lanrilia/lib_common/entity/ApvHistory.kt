package com.lanrilia.lib_common.entity

/**
 * 历史记录
 */
data class ApvHistory(
    val detailId: String?,
    val flowId: String?,
    val id: String?,
    val operation: String?,
    val relatedAppId: String
)
