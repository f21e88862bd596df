/*
 * Holds a nullable total plus lose, normal and profit counts, each one required at construction.
 */
package com.lanrilia.lib_common.entity

data class CountInventoryBillResp (
    val total: Int?,
    val loseNum: Int?,
    val normalNum: Int?,
    val profitNum: Int?,
)
