/*
 * Suspending call that asks the home service to delete a counter-transfer bill by id and type,
 * returning a Boolean BaseModel.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun counterTransferDeleteBillByIdRequest(
    id: String,
    type: String,
): BaseModel<Boolean> {
    return NetRequest.homeService.counterTransferDeleteBillById(
        HomeHttpModel.builddeleteBillByIdParam(id, type)
    )
}
