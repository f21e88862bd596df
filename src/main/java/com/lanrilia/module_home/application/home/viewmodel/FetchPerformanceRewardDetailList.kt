/*
 * Fetches performance reward detail rows through homeService.queryPerformanceRewardDetailList,
 * wrapping the caller's QueryCommissionPageReq in a RequestModel. The result is a plain list
 * rather than a BasePageModel.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryCommissionPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceRewardDetailResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

object FetchPerformanceRewardDetailList :
    suspend (QueryCommissionPageReq) -> BaseModel<List<QueryPerformanceRewardDetailResp>> {

    override suspend operator fun invoke(
        query: QueryCommissionPageReq,
    ): BaseModel<List<QueryPerformanceRewardDetailResp>> =
        NetRequest.homeService.queryPerformanceRewardDetailList(RequestModel(query))
}
