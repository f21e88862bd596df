/*
 * Suspends while fetching a paged counter query result for the given id and returns the wrapped
 * response.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.CounterPageQueryResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun getCountersPageRequest(id: String): BaseModel<CounterPageQueryResp> {
    // Parameters come from HomeHttpModel.getCountersPage rather than a build helper.
    return NetRequest.homeService.getCountersPage(HomeHttpModel.getCountersPage(id))
}
