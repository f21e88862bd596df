/*
 * Wraps a QueryPerformanceObjectPageReq in a RequestModel, sends it to
 * homeService.queryPerformanceObjectPageNew and returns the paged result unchanged.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun performanceObjectPageByDist(req: QueryPerformanceObjectPageReq): BaseModel<BasePageModel<QueryPerformanceObjectPageResp>> {
    val request = RequestModel(req)
    // This has the same request and result types as performanceObjectPageByDistLegacy, which calls
    // queryPerformanceObjectPage instead.
    return NetRequest.homeService.queryPerformanceObjectPageNew(request)
}
