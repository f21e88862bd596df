/*
 * Holds one sort instruction for purchase queries: a field and a sort string.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class HomeDistPurchaseSortBaseVo(
    var field: String? = null,
    var sort: String? = null,
    ) : Serializable {
}
