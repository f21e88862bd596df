package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Wraps the request in RequestModel and calls the New page endpoint; performanceObjectPageByPerLegacy calls the plain one.
 */
internal suspend fun performanceObjectPageByPer(req: QueryPerformanceObjectPageReq): BaseModel<BasePageModel<QueryPerformanceObjectPageResp>> {
    return NetRequest.homeService.queryPerformanceObjectPageNew(RequestModel(req))
}
