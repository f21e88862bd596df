/*
 * Holds four optional string identifiers, each defaulting to null, so callers may set only some.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentComBean(
    var relatedId: String? = null,
    var relatedKind: String? = null,
    var type: String? = null,
    var cateId: String? = null
):Parcelable
