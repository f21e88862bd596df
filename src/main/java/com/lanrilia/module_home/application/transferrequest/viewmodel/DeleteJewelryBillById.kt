package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 删除珠宝申请单
 */
suspend fun TransferRequestVModel.deleteBillByIdOtherCall(id: String?): BaseModel<String> =
    NetRequest.getHomeService().deleteJewelryRequest(HomeHttpModel.buildBaseListParam(id ?: ""))
