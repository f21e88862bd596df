package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryPerformanceListReq
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Same wrapping as fetchPerformanceList, but calls queryPerformanceListNew. The result type is the
 * same.
 */
private suspend fun fetchPerformanceListNew(req: QueryPerformanceListReq): BaseModel<List<QueryPerformanceListResp>> {
    val request = RequestModel(req)
    return NetRequest.homeService.queryPerformanceListNew(request)
}
