/*
 * Sends a Jw transfer update to the home service and returns its response as is.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UpdateJwTransferReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Wraps req in RequestModel; a thrown error reaches the caller uncaught.
 */
internal suspend fun updateJwTransferRequest(req: UpdateJwTransferReqVo): BaseModel<String> =
    NetRequest.homeService.updateJwTransfer(RequestModel(req))
