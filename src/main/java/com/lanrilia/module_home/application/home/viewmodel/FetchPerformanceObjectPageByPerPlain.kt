package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Same request and result type as performanceObjectPageByPer, but calls
 * queryPerformanceObjectPage, not the New variant.
 */
internal suspend fun performanceObjectPageByPerLegacy(req: QueryPerformanceObjectPageReq): BaseModel<BasePageModel<QueryPerformanceObjectPageResp>> {
    return NetRequest.homeService.queryPerformanceObjectPage(RequestModel(req))
}
