/*
 * Holds an AddRequestReq body so a coroutine can send it by calling this object like a function.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddRequestReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal class UpdateRequestCall(
    private val req: AddRequestReq
) {
    /**
     * Each call wraps req in a RequestModel and returns the homeService.updateRequest response.
     */
    suspend operator fun invoke(): BaseModel<String> =
        NetRequest.homeService.updateRequest(RequestModel(req))
}
