/*
 * Sends a Jwr transfer update to the home service and returns its response as is.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateJwrTransferReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Wraps req in RequestModel; a thrown error reaches the caller uncaught.
 */
internal suspend fun updateJwrTransferRequest(req: UpdateJwrTransferReqVo): BaseModel<String> =
    NetRequest.homeService.updateJwrTransfer(RequestModel(req))
