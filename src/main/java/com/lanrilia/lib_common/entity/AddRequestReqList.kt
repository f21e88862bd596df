/*
 * Mutable pair of nullable strings; number is kept as text and is not parsed.
 */
package com.lanrilia.lib_common.entity

data class AddRequestReqList(
        var counterIdOut: String? = null,
        var number: String? = null
)
