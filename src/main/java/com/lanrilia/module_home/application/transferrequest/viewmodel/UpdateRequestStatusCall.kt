/*
 * Holds a status-update body, the same type the jewelry status call takes, and sends it when
 * invoked from a coroutine.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateRequestStatusReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal class UpdateRequestStatusCall(
    private val req: UpdateRequestStatusReqVo
) {
    /**
     * Each call wraps req in a RequestModel and returns the updateRequestStatus response.
     */
    suspend operator fun invoke(): BaseModel<String> =
        NetRequest.homeService.updateRequestStatus(RequestModel(req))
}
