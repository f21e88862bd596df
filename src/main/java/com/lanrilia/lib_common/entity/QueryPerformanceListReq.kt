/*
 * Carries paging, date-range and filter parameters for a performance list query; callers set only
 * the filters they need, and periodKind defaults to "MONTH".
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class QueryPerformanceListReq(
    var curPage: Int? = null,
    var pageSize: Int? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var distId: String? = null,
    var permission: String? = null,
    var regionId: String? = null,
    var tagId: String? = null,
    var brandId: String? = null,
    var kind: String? = null,
    var teamId: String? = null,
    var periodKind: String = "MONTH",
    var periodId: String? = null,
    var period: String? = null
):Serializable{

}
