package com.lanrilia.lib_common.entity

/**
 * 审复状态信息
 * @param code  审复状态
 * @param name 状态名字
 * */
data class ApprovalFlowUserStatusRspVo(
    val code: String?,
    val name: String?
)
