/*
 * Posts a new outgoing record and returns the server's reply untouched.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddJwLocOutReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 调用远程，计委发出-新增
 */
suspend fun addJwLocOutCall(req: AddJwLocOutReqVo, ): BaseModel<String> {
    // The request is only wrapped in RequestModel, and failures are not caught here.
    return NetRequest.homeService.addJwLocOut(RequestModel(req))
}
