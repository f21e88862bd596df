/*
 * Fetches a performance list by wrapping a QueryPerformanceListReq in a RequestModel for
 * homeService.queryPerformanceListNew and returns the BaseModel result unchanged. The same call is
 * offered two ways, as a singleton and as a top-level function.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryPerformanceListReq
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

object FetchPerformanceListNew : suspend (QueryPerformanceListReq) -> BaseModel<List<QueryPerformanceListResp>> {

    override suspend operator fun invoke(
        query: QueryPerformanceListReq,
    ): BaseModel<List<QueryPerformanceListResp>> = NetRequest.homeService.
        queryPerformanceListNew(RequestModel(query))
}

/**
 * Module-internal twin of the object above, with the same wrapping, the same service call and the
 * same result type.
 */
internal suspend fun performanceListNewByDuty(req: QueryPerformanceListReq): BaseModel<List<QueryPerformanceListResp>> {
    val request = RequestModel(req)
    return NetRequest.homeService.queryPerformanceListNew(request)
}
