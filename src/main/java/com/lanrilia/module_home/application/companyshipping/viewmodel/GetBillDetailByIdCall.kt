/*
 * Loads one bill's details by id as a JewelOrJewelryBillDistBean.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun getBillDetailByIdRequest(id: String): BaseModel<JewelOrJewelryBillDistBean> {
    // The id is packed by HomeHttpModel.getJwrOrJwBillDistInById and sent to the
    // getJewelBillDistInById endpoint; the wrapped result is returned as is.
    return NetRequest.homeService.getJewelBillDistInById(
        HomeHttpModel.getJwrOrJwBillDistInById(
            id
        )
    )
}
