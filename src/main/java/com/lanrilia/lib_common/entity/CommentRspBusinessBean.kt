package com.lanrilia.lib_common.entity

/**
 * The comments of one target (id); list may be null.
 */
data class CommentRspBusinessBean(
    var id: String? = null,
    var list: MutableList<CommentRspVo>? = null
)
