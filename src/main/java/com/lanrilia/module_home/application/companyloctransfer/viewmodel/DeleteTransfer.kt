/*
 * Builds delete-by-id parameters from id and type and returns homeService.deleteTransfer's result
 * as a suspend call.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun deleteTransferRequest(
    id: String,
    type: String

) = NetRequest.homeService.deleteTransfer(
    HomeHttpModel.builddeleteBillByIdParam(id, type)
)
