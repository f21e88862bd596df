/*
 * Wraps one QueryPerformanceListReq as a suspend function value. Invoking it sends that request,
 * inside a RequestModel, to the home service's queryPerformanceList call.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryPerformanceListReq
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

import kotlinx.coroutines.CoroutineScope

internal class QueryPerformanceListRequest(private val req: QueryPerformanceListReq) : suspend (CoroutineScope) -> BaseModel<List<QueryPerformanceListResp>> {
    /**
     * The scope argument is not read. The service's BaseModel holding a List of
     * QueryPerformanceListResp is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseModel<List<QueryPerformanceListResp>> =
        NetRequest.homeService.queryPerformanceList(RequestModel<QueryPerformanceListReq>(req))
}
