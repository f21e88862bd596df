/*
 * Suspends while loading one transfer's detail, building the request body with
 * HomeHttpModel.confirmCompanyReceipt from the given id and type, and returns it wrapped in
 * BaseModel.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.TransferDetailRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun getTransferByIdRequest(
    id: String,
    type: String
): BaseModel<TransferDetailRspVo> =
    NetRequest.homeService.getTransferById(HomeHttpModel.confirmCompanyReceipt(id, type))
