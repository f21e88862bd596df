/*
 * Pairs an amount with its date; only the amount can be reassigned.
 */
package com.lanrilia.lib_common.entity

data class CountPerformanceObjectResp(
    var amount: String?,
    val dateTime: String?,
)
