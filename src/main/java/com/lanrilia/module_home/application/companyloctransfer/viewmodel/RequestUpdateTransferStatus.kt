/*
 * Sends a transfer status change, keyed by id and type, to the home service.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * HomeHttpModel.confirmCompanyReceipt builds the body; errors propagate to the caller.
 */
internal suspend fun updateTransferStatusRequest(id: String, type: String): BaseModel<String> =
    NetRequest.homeService.updateTransferStatus(HomeHttpModel.confirmCompanyReceipt(id, type))
