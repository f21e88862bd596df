/*
 * Holds content, related id and kind, type and user ids for a comment; every field may be null.
 */
package com.lanrilia.lib_common.entity

data class AddCommentReqVo(var content : String? = null,
                           var relatedId: String? = null,
                           var relatedKind: String? = null,
                           var type : String? = null,
                           var uids: ArrayList<String>? = null)
