/*
 * Wraps one QueryCommissionPageReq as a suspend function value. Invoking it sends that request,
 * inside a RequestModel, to the home service's queryCommissionPage call and returns a BaseModel
 * holding a BasePageModel of QueryCommissionPageResp.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryCommissionPageReq
import com.lanrilia.lib_common.entity.QueryCommissionPageResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

import kotlinx.coroutines.CoroutineScope

internal class QueryCommissionPageRequest(private val req: QueryCommissionPageReq) : suspend (CoroutineScope) -> BaseModel<BasePageModel<QueryCommissionPageResp>> {
    /**
     * The scope argument is not read. The call suspends until the service returns its paged
     * result.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseModel<BasePageModel<QueryCommissionPageResp>> =
        NetRequest.homeService.queryCommissionPage(RequestModel<QueryCommissionPageReq>(req))
}
