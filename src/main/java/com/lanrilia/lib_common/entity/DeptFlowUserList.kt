/*
 * Links a user to a department, duty and position; only uid is non-null.
 */
package com.lanrilia.lib_common.entity

data class DeptFlowUserList(
    val deptId: String?,
    val duty: String?,
    val posId: String?,
    val uid: String
)
