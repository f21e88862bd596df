package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 删除申请单
 */
suspend fun TransferRequestVModel.deleteBillByIdCall(id: String?): BaseModel<String> =
    NetRequest.getHomeService().deleteRequest(
        HomeHttpModel.buildBaseListParam(id ?: "")
    )
