/*
 * Suspends while fetching a receipt record by id and type, issuing the same service call as
 * getCompanyReceiptByIdRequest.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.JewelBillDistOutRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun getCompanyReceiptByIdSARequest(id: String, type: String): BaseModel<JewelBillDistOutRsp> {
    // Any exception from the call is not caught here and reaches the caller.
    return NetRequest.homeService.getCompanyReceiptById(HomeHttpModel.buildgetCompanyReceiptByIdParam(id, type))
}
