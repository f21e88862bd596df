/*
 * Suspending call that confirms a counter transfer by id and type and returns a Boolean BaseModel.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun counterTransferConfirmRequest(
    id: String,
    type: String,
): BaseModel<Boolean> {
    // Parameters come from HomeHttpModel.confirmCompanyReceipt.
    return NetRequest.homeService.counterTransferConfirm(
        HomeHttpModel.confirmCompanyReceipt(id, type)
    )
}
