/*
 * Pairs a category id with its name; unlike the other entities here, neither is nullable.
 */
package com.lanrilia.lib_common.entity

data class PerformanceTargetCategoryRspVo(
    val id: String,
    val name: String
)
