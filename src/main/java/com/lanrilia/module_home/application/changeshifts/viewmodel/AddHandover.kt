/*
 * Sends an AddHandoverReq, wrapped in RequestModel, to the home service and returns the raw
 * BaseModel result.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddHandoverReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * No success check is made here, so the caller must inspect the returned BaseModel itself.
 */
suspend fun MyHttpModel.addHandover(req: AddHandoverReq): BaseModel<String> =
        NetRequest.getHomeService().addHandover(RequestModel(req))
