@file:JvmName("HomeSalesStockStatisticsBeanKt")

package com.lanrilia.lib_common.entity

/**
 * Mutable process-wide state that any caller can change; it starts at 0 on every launch.
 */
var judgeStoreInventoryCode = 0

/** Setter form of [judgeStoreInventoryCode], for callers that call it as a function. */
@JvmName("judgeStoreInventoryCodeOf")
fun setJudgeStoreInventoryCode(code: Int) {
    judgeStoreInventoryCode = code
}
