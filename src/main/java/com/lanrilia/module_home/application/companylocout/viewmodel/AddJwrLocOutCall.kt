/*
 * Posts a new Jwr outgoing record and returns the server's reply unchanged.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddJwrLocOutReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 调用远程，计委入使用发出-新增
 */
suspend fun addJwrLocOutCall(req: AddJwrLocOutReqVo, ): BaseModel<String> {
    // The request is only wrapped in RequestModel, and nothing is caught.
    return NetRequest.homeService.addJwrLocOut(RequestModel(req))
}
