/*
 * Requests one page of performance objects by wrapping the query in a RequestModel for
 * homeService.queryPerformanceObjectPage. It returns the service's BaseModel holding a
 * BasePageModel as is.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Because it implements the suspend function type, this singleton can be passed wherever such a
 * function is expected, and it can be called directly.
 */
object FetchPerformanceObjectPage :
    suspend (QueryPerformanceObjectPageReq) -> BaseModel<BasePageModel<QueryPerformanceObjectPageResp>> {

    override suspend operator fun invoke(
        query: QueryPerformanceObjectPageReq,
    ): BaseModel<BasePageModel<QueryPerformanceObjectPageResp>> =
        NetRequest.homeService.queryPerformanceObjectPage(RequestModel(query))
}
