@file:JvmName("HomeSalesStockStatisticsBeanKt")

package com.lanrilia.lib_common.entity

/**
 * Mutable process-wide state that any caller can change; it starts at 0 on every launch.
 */
var judgeStoreInventoryCode = 0
