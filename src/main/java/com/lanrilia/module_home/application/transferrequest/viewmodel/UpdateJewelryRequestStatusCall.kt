/*
 * Holds one status-update request body so a coroutine can send it later by calling this object
 * like a function.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateRequestStatusReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal class UpdateJewelryRequestStatusCall(
    private val req: UpdateRequestStatusReqVo
) {
    /**
     * Each call wraps req in a RequestModel and returns the updateJewelryRequestStatus response.
     */
    suspend operator fun invoke(): BaseModel<String> =
        NetRequest.homeService.updateJewelryRequestStatus(RequestModel(req))
}
