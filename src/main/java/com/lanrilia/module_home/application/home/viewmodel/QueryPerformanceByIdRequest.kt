/*
 * Wraps a single id string as a suspend function value. Invoking it passes the id to
 * HomeHttpModel.buildSingleParam and sends the built parameter to the home service's
 * queryPerformanceById call.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

internal class QueryPerformanceByIdRequest(private val id: String) : suspend (CoroutineScope) -> BaseModel<ArrayList<QueryPerformanceListResp>> {
    /**
     * The scope argument is not read. The result is typed as a java.util.ArrayList rather than a
     * List.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseModel<ArrayList<QueryPerformanceListResp>> =
        NetRequest.homeService.queryPerformanceById(HomeHttpModel.buildSingleParam(id))
}
