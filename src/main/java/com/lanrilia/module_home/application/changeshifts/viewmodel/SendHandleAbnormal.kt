package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.util.networkutil.ResponseThrowable

import com.lanrilia.lib_common.entity.HandleAbnormalReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/** Sends the handling of an abnormal handover; a failure (e.g. code 6016, the status changed) reaches the caller's error branch. */
suspend fun MyHttpModel.handleAbnormal(params: HandleAbnormalReq) {
    val jsonBody = RequestModel<HandleAbnormalReq>(params)
    val baseModel = NetRequest.homeService.handleAbnormal(jsonBody)
    if (!baseModel.isSuccess) throw ResponseThrowable(baseModel)
}
