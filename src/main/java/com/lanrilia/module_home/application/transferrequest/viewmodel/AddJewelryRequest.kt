package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddJewelryRequestReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

//新增珠宝申请单
suspend fun TransferRequestVModel.addJewelryRequestCall(req: AddJewelryRequestReq): BaseModel<String> =
    NetRequest.getHomeService().addJewelryRequest(RequestModel(req))
