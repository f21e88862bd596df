/*
 * Wraps a mutable, nullable list of TreeList nodes that is null by default.
 */
package com.lanrilia.lib_common.entity

data class RegionTree (
    var treeList: List<TreeList>? = null
)
