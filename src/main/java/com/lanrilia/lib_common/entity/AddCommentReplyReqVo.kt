/*
 * Holds the fields of a reply request, all nullable strings except likeCnt, which defaults to
 * zero, and uids, a list of strings.
 */
package com.lanrilia.lib_common.entity

data class AddCommentReplyReqVo(var cmtId: String? = null,
                                var content: String? = null,
                                var deleted: String? = null,
                                var likeCnt: Int = 0,
                                var replyId: String? = null,
                                var replyUid: String? = null,
                                var uids: ArrayList<String>? = null,
                                var cateId: String? = null,
                                var type: String? = null)
