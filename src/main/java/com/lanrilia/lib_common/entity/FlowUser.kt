package com.lanrilia.lib_common.entity

/**
 * 流转人员
 */
data class FlowUser(
    val flowId: String?,
    val id: String?,
    val remark: String?,
    val seq: String?,
    val uid: String,
    var checked: Boolean,
    val username: String
)
