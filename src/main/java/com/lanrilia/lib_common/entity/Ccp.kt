package com.lanrilia.lib_common.entity

/**
 * A person an approval is copied to (抄送人).
 */
data class Ccp(
    val uid: String?,
    val username: String?,
    val avatarUrl: String?,
    val status: String?
)
