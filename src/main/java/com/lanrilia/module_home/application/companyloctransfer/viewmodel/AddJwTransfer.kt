/*
 * Wraps the given AddJwTransferReqVo in a RequestModel and returns homeService.addJwTransfer's
 * result from a suspend call.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.lib_common.entity.AddJwTransferReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun addJwTransferRequest(
    req: AddJwTransferReqVo
) = NetRequest.homeService.addJwTransfer(RequestModel(req))
