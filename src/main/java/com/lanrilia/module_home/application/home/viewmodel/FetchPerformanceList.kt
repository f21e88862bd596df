/*
 * Wraps a QueryPerformanceListReq in a RequestModel, sends it through
 * homeService.queryPerformanceList and returns the service's BaseModel unchanged.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryPerformanceListReq
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun performanceListByDuty(req: QueryPerformanceListReq): BaseModel<List<QueryPerformanceListResp>> {
    // Callers pass the plain request, and the wrapping happens only here.
    val request = RequestModel(req)
    return NetRequest.homeService.queryPerformanceList(request)
}
