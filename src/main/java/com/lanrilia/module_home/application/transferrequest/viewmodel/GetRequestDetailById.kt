/*
 * Suspending extension on TransferRequestVModel that asks the home service for one transfer
 * request detail by id and type.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.TransferRequestDetilRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 查询调拨单详情
 *
 */
internal suspend fun TransferRequestVModel.getRequestDetailByIdCall(
    id: String?,
    type: String?
): BaseModel<TransferRequestDetilRspVo> {
    // A null id or type becomes an empty string, so a request is still sent; for example, id null
    // and type "1" sends "" and "1".
    return NetRequest.homeService.getRequestDetailById(
        HomeHttpModel.buildgetCompanyReceiptByIdParam(
            id ?: "",
            type ?: ""
        )
    )
}
