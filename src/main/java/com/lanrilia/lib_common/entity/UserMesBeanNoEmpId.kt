/*
 * Holds a user's profile and last-login fields as immutable values; every field is a non-null
 * String except nickName, which may be null.
 */
package com.lanrilia.lib_common.entity

data class UserMesBeanNoEmpId(
    val account: String,
    val avatarUrl: String,
    val birthday: String,
    val email: String,
    val enabled: String,
    val id: String,
    val lastLoginEpid: String,
    val lastLoginImei: String,
    val lastLoginTime: String,
    val name: String,
    val nickName: String?,
    val phone: String,
    val sex: String
)
