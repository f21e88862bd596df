/*
 * Immutable tag record holding a nested BasMemberTagRspVo list; every field may be null.
 */
package com.lanrilia.lib_common.entity

data class MemberTagBean(
    val memberTags: List<BasMemberTagRspVo>?,
    val id: String?,
    val kind: String?,
    val name: String?,
    val scmId: String?,

    val multiple: String?,
    val remark: String?,
    val seq: Int?,

    val timed: String?
)
