package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * What the goods picker of an allocation bill looks for: the goods type (cate) id and the ids of
 * goods already on the bill.
 */
data class QueryFindIdsReq(
    var goods: String? = null,
    var ids: ArrayList<String>? = null,
) : Serializable
