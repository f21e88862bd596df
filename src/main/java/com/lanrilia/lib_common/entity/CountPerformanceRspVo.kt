/*
 * Holds the previous-period and this-cycle values, each with its own list of dated amounts.
 */
package com.lanrilia.lib_common.entity

import java.util.ArrayList

data class CountPerformanceRspVo(
    val previousPeriod: String?,
    val previousPeriodList: ArrayList<CountPerformanceObjectResp>?,
    val thisCycle: String?,
    val thisCycleList: ArrayList<CountPerformanceObjectResp>?
)
