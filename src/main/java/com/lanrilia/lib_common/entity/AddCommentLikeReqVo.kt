/*
 * Holds five optional string fields for a like request, and every field starts as null.
 */
package com.lanrilia.lib_common.entity

data class AddCommentLikeReqVo(var kind : String? = null,
                               var relatedId : String? = null,
                               var relatedKind : String? = null,
                               var cateId : String? = null,
                               var type : String? = null)
