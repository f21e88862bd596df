/*
 * Wraps one CountCommissionReq as a suspend function value. Invoking it sends that request, inside
 * a RequestModel, to the home service's countCommissionNew call.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.CountCommissionReq
import com.lanrilia.lib_common.entity.CountCommissionResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

import kotlinx.coroutines.CoroutineScope

internal class CountCommissionNewRequest(private val req: CountCommissionReq) : suspend (CoroutineScope) -> BaseModel<CountCommissionResp> {
    /**
     * The scope argument is never read. The result is the BaseModel that the service call returns,
     * passed back unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseModel<CountCommissionResp> =
        NetRequest.homeService.countCommissionNew(RequestModel<CountCommissionReq>(req))
}
