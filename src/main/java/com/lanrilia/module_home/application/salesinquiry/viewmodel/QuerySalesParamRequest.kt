package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.http.NetRequest

import okhttp3.RequestBody

/**
 * Suspends, so call it from a coroutine; the body goes to the service as given.
 */
suspend fun QuerySalesParamRequest(body: RequestBody): BaseModel<HomeQuerySalesParamBean?> {
    return NetRequest.homeService.querySalesParam(body)
}
