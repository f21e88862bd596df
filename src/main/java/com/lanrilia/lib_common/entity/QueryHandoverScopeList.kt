/*
 * Holds one handover scope entry as nullable strings, all defaulting to null.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QueryHandoverScopeList(
    /** 主键id **/
    var id: String? = null,
    /** 关联id **/
    var relatedId: String? = null,
    var relatedKind: String? = null,
    /** 交接范围id **/
    var scopeId: String? = null

): Parcelable
