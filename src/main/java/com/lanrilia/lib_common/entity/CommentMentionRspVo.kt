/*
 * Holds one user mentioned in a comment and builds a display label from the user name and area
 * name.
 */
package com.lanrilia.lib_common.entity

data class CommentMentionRspVo(
    val id: String? = null,
    val relatedId: String? = null, //关联id
    val seq: String? = null,
    val uid: String? = null,
    val userName: String? = null,
    val distName: String? = null, //区域名称
) {
    val nameAndDistN: String
        get() {
        // A null or empty distName drops the brackets: userName "u" with distName "d" gives
        // "u(d)", otherwise "u". A null userName prints as "null".
        return if (distName != null && distName.isNotEmpty()) {
            "$userName($distName)"
        } else {
            "$userName"
        }
    }
}
