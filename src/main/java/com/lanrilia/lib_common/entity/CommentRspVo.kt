/*
 * Carries one comment with its author, mentions, replies and mutable like and reply counters; the
 * liked state is a string flag, not a boolean.
 */
package com.lanrilia.lib_common.entity

data class CommentRspVo(
    val content: String? = null,
    val createTime: String? = null,
    val deleted: String? = null,
    val id: String? = null,
    var likeCnt: Int = 0,
    var replyCnt: Int = 0,
    val relatedId: String? = null,
    val relatedKind: String? = null,
    val commentMentionRspVoList: List<CommentMentionRspVo>? = null,
    val list: List<CommentReplyRspVo>? = null,
    val name: String? = null,
    val avatarUrl: String? = null,
    var isLike: String? = null,
    var createUid: String? = null,
) {
    fun onLike(): Boolean {
        return "Y" == isLike
    }

    /** Another name of [isLike]. */
    var like: String?
        @JvmName("likeOf") get() = isLike
        /**
         * The JVM setter of isLike is already named setLike, so this setter needs another JVM name
         * to avoid a clash.
         */
        @JvmName("likeOfSet") set(value) {
            isLike = value
        }
}
