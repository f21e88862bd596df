/*
 * Holds one user's profile, role and department list, where only posName and name accept null.
 */
package com.lanrilia.lib_common.entity

/**
 * Every field is val, so a changed copy needs copy().
 */
data class UserMesBeanHadEmpId(
    val avatarUrl: String,
    val birthday: String,
    val builtin: String,
    val deptInfo: List<DeptInfo>,
    val empNo: String,
    val posName: String?,
    val id: String,
    val name: String?,
    val phone: String,
    val rid: String,
    val roleName: String,
    val sex: String,
    val status: String
)
