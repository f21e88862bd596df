/*
 * Fetches performance reward detail rows through homeService.queryPerformanceRewardDetailListNew,
 * wrapping the QueryCommissionPageReq in a RequestModel and returning the BaseModel list
 * unchanged.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryCommissionPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceRewardDetailResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * It shares its request and response types with FetchPerformanceRewardDetailList, and only the
 * service method it calls differs.
 */
object FetchPerformanceRewardDetailListNew :
    suspend (QueryCommissionPageReq) -> BaseModel<List<QueryPerformanceRewardDetailResp>> {

    override suspend operator fun invoke(
        query: QueryCommissionPageReq,
    ): BaseModel<List<QueryPerformanceRewardDetailResp>> =
        NetRequest.homeService.queryPerformanceRewardDetailListNew(RequestModel(query))
}
