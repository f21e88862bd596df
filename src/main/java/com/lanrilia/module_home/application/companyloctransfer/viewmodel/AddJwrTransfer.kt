/*
 * Wraps the given AddJwrTransferReqVo in a RequestModel and returns homeService.addJwrTransfer's
 * result, so callers must be in a coroutine.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.lib_common.entity.AddJwrTransferReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun addJwrTransferRequest(
    req: AddJwrTransferReqVo
) = NetRequest.homeService.addJwrTransfer(RequestModel(req))
