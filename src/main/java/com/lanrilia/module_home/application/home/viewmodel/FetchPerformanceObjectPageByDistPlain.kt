/*
 * Sends a QueryPerformanceObjectPageReq, wrapped in a RequestModel, to
 * homeService.queryPerformanceObjectPage and returns the paged result unchanged.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun performanceObjectPageByDistLegacy(req: QueryPerformanceObjectPageReq): BaseModel<BasePageModel<QueryPerformanceObjectPageResp>> {
    val request = RequestModel(req)
    // Only the endpoint differs from performanceObjectPageByDist, since both share signature and
    // wrapping.
    return NetRequest.homeService.queryPerformanceObjectPage(request)
}
