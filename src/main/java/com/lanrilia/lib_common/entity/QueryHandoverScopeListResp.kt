/*
 * Groups handover scope entries under one named list; every field is nullable and defaults to
 * null.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parceling the list works because each QueryHandoverScopeList element is itself Parcelable.
 */
@Parcelize
data class QueryHandoverScopeListResp(
    var deleted: String? = null,
    /** 经销商id **/
    var distId: String? = null,
    var id: String? = null,
    var list: List<QueryHandoverScopeList>? = null,
    /** 交接列表名称 **/
    var name: String? = null,
    var relatedKind: String? = null,
    var stockQty: String? = null
): Parcelable
