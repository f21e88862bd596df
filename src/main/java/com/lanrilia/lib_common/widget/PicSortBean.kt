/*
 * Pairs a sort direction (sort) with the field to sort by (sortBy).
 */
package com.lanrilia.lib_common.widget

data class PicSortBean(
    var sort: String? = null,
    var sortBy: String? = null
)
