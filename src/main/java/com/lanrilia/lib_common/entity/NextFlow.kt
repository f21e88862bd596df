/*
 * Immutable record of flow fields, where only level, isSpecUid and remark cannot be null.
 */
package com.lanrilia.lib_common.entity

data class NextFlow(
    val apvId: String?,
    val auditor: String?,
    val flowUserList: List<FlowUser>?,//多个流程人
    val deptFlowUserList: List<String>?,
    val id: String?,
    val level: Int,
    val isSpecUid: Boolean,
    val manner: String?,
    val remark: String
)
