/*
 * Carries a period record whose fields are all nullable; enabled is typed String, not Boolean.
 */
package com.lanrilia.lib_common.entity

data class PerformancePeriodRspVo(
    val enabled: String?,
    val id: String?,
    val kind: String?,
    val name: String?,
    val rangeList: ArrayList<RangeList>?,
    val remark: String?,
    val seq: Int?
)
