/*
 * Holds one user's profile as nullable strings that all default to null.
 */
package com.lanrilia.lib_common.entity

/**
 * Id, job number, position and department are fixed after construction; the other six fields can
 * be reassigned.
 */
data class MyUserInfoBean(
    val userId: String? = null,

    var userName: String? = null,

    var userAvatar: String? = null,

    val userJobNum: String? = null,

    var userBirth: String? = null,

    var userPhone: String? = null,

    val userPosition: String? = null,

    val userDeptBelong: String? = null,

    var userGender: String? = null,

    var rid: String? = null
)
