/*
 * Asks the home service to delete one bill, returning a wrapped Boolean.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun deleteBillByIdByCompanyShippingRequest(
    id: String, type: String,
): BaseModel<Boolean> {
    // Id and type are passed by name into the HomeHttpModel body builder, so their order cannot be
    // swapped by mistake.
    return NetRequest.homeService.deleteBillByIdByCompanyShipping(
        HomeHttpModel.builddeleteBillByIdParam(
            id = id,
            type = type
        )
    )
}
