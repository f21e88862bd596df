/*
 * Requests one page of performance objects through homeService.queryPerformanceObjectPageNew and
 * passes the service result straight back.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * It takes the same request and response types as FetchPerformanceObjectPage, so callers can swap
 * one for the other; only the service method differs.
 */
object FetchPerformanceObjectPageNew :
    suspend (QueryPerformanceObjectPageReq) -> BaseModel<BasePageModel<QueryPerformanceObjectPageResp>> {

    override suspend operator fun invoke(
        query: QueryPerformanceObjectPageReq,
    ): BaseModel<BasePageModel<QueryPerformanceObjectPageResp>> =
        NetRequest.homeService.queryPerformanceObjectPageNew(RequestModel(query))
}
