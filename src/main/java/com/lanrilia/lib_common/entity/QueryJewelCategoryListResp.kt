/*
 * Holds one category entry whose selection flags are nullable strings, not booleans.
 */
package com.lanrilia.lib_common.entity

data class QueryJewelCategoryListResp(
    var id: String? = null,
     var isCannotSelect: String? = null,
    var isSelect: String? = null,
    var name: String? = null,
    var type: String? = null
)
