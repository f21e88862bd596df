/*
 * Suspends while the home service's addRequest receives req wrapped in RequestModel, then returns
 * that BaseModel<String> reply unchanged.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddRequestReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun TransferRequestVModel.addRequestCall(req: AddRequestReq): BaseModel<String> =
    NetRequest.getHomeService().addRequest(RequestModel(req))
