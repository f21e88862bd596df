/*
 * A dated range with ids and a year; every field nullable.
 */
package com.lanrilia.lib_common.entity

data class RangeList(
    val endDate: String?,
    val id: String?,
    val periodId: String?,
    val startDate: String?,
    val year: Int?
)
