/*
 * Requests one bill's detail by id from the home service as a single suspending call.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * The id goes into the body HomeHttpModel.getJwrOrJwBillDistInById builds, and the BaseModel is
 * returned as is.
 */
internal suspend fun getBillDetailByIdOuchRequest(id: String): BaseModel<JewelOrJewelryBillDistBean> =
    NetRequest.homeService.getJewelryBillDistInById(
        HomeHttpModel.getJwrOrJwBillDistInById(id)
    )
