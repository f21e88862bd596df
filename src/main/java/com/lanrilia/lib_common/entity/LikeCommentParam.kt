/*
 * Mutable holder of comment, reply, category, kind and content fields, each defaulting to null.
 */
package com.lanrilia.lib_common.entity

data class LikeCommentParam(
	var type: String? = null,
	var commentId: String? = null,
	var commentReplyId: String? = null,
	var cateId: String? = null,
	var kind: String? = null,
	var commentKind: String? = null,
	var content: String? = null
)
