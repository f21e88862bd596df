/*
 * Groups per-kind statistic entries under one overall total.
 */
package com.lanrilia.lib_common.entity

data class CalendarStatisticReqVo(
        //总条数
        var total: Int?,
        var kindList: ArrayList<CalendarStatisticKindRspVo>?
) {
}
