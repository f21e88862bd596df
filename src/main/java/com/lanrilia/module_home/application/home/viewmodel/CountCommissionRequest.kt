/*
 * Sends a CountCommissionReq, wrapped in a RequestModel, to the home service's countCommission
 * call. It does this either through a suspend function value built around the request or through a
 * suspend extension on WorkingNetModel.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.CountCommissionReq
import com.lanrilia.lib_common.entity.CountCommissionResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

import kotlinx.coroutines.CoroutineScope

internal class CountCommissionRequest(private val req: CountCommissionReq) : suspend (CoroutineScope) -> BaseModel<CountCommissionResp> {
    /**
     * Ignores the scope and returns the service's BaseModel unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseModel<CountCommissionResp> =
        NetRequest.homeService.countCommission(RequestModel<CountCommissionReq>(req))
}

/**
 * Makes the same service call as CountCommissionRequest but takes the request as a parameter. The
 * WorkingNetModel receiver is not read.
 */
internal suspend fun WorkingNetModel.countCommissionLegacy(mode: CountCommissionReq): BaseModel<CountCommissionResp> {
    return NetRequest.homeService.countCommission(RequestModel<CountCommissionReq>(mode))
}
