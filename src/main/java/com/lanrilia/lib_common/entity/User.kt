/*
 * Declares a flat user record whose fields are all nullable with null defaults, so any subset can
 * be supplied.
 */
package com.lanrilia.lib_common.entity

/**
 * The fwdUser field nests another User, so equals, hashCode and toString recurse through that
 * chain.
 */
data class User(
    var imgUrl: String? = null,
    val flowId: String? = null,
    var id: String? = null,
    var reason: String? = null,
    var fromKind: String? = null,
    val remark: String? = null,
    val status: Status? = null,
    val uid: String? = null,
    var userName: String? = null,
    val updateTime: String? = null,
    val imgUrlList: List<String>? = null,
    var avatarUrl: String? = null,
    val fwdUser: User? = null,
    var usercode: String? = null,
    var kind: String? = null,
    var createTime: String? = null,
    var nodeStatus: Status? = null
)
