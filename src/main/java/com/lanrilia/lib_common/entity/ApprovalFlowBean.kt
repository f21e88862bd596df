/*
 * Holds one approval flow node's ids, sequence, status and users; only userList can be reassigned,
 * and addFlowUserList defaults to null.
 */
package com.lanrilia.lib_common.entity

data class ApprovalFlowBean(
    val apvId: String?,
    val branchId: String?,
    val id: String?,
    val kind: String?,
    val name: String?,
    val manner: InfoKind?,
    val parentId: String?,
    val remark: String?,
    val seq: Int?,
    val status: Status,
    var userList: List<User>?,
    val addFlowUserList: ArrayList<User>? = null,
)
