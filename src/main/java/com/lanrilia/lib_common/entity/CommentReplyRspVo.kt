/*
 * Carries one reply to a comment: its author, the user it replies to, like count, mentioned users
 * and a mutable like flag that onLike reads.
 */
package com.lanrilia.lib_common.entity

data class CommentReplyRspVo(
    val cmtId: String? = null, //评论id
    val content: String? = null,
    val createTime: String? = null,
    val createUid: String? = null,
    val deleted: String? = null,
    val id: String? = null,
    val likeCnt: Int = 0,
    val replyId: String? = null,
    val replyName: String? = null,
    val replyUid: String? = null,
    val avatarUrl: String? = null, //头像
    val commentMentionRspVos: List<CommentMentionRspVo>? = null,
    var isLike: String? = null,//是否点赞  Y是
    var name: String? = null, //用户名字
) {
    fun onLike(): Boolean {
        // Only an exact uppercase "Y" counts as liked, so null, "N" or a lowercase "y" all return
        // false.
        return "Y" == isLike
    }
}
