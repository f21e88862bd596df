/*
 * Holds one status entry with its confirm and create names and times, all nullable.
 */
package com.lanrilia.lib_common.entity

data class GetRepairStatus(
    val confirmName: String?,
    val confirmTime: String?,
    val createName: String?,
    val createTime: String?,
    val status: KindBean?
)
