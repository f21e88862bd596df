/*
 * Pairs an approval manner code with its display name; both may be null.
 */
package com.lanrilia.lib_common.entity

data class ApprovalFlowMannerVo(
    val code: String?,
    //name 审批方式名称
    val name: String?,
)
