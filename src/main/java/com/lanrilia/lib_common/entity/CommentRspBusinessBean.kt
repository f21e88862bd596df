package com.lanrilia.lib_common.entity

/**
 * Both list and its elements may be null, so callers must null-check each entry.
 */
data class CommentRspBusinessBean(
    var id: String? = null,
    var list: MutableList<CommentRspVo?>? = null
)
