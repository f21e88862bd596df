/*
 * Suspending request for the performance-objective count through the older countPerformanceObject
 * endpoint.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.CountPerformanceObjectReq
import com.lanrilia.lib_common.entity.CountPerformanceRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun WorkingNetModel.countPerformanceObjectLegacy(mode: CountPerformanceObjectReq): BaseModel<CountPerformanceRspVo> {
    // The request is wrapped in RequestModel; countPerformanceObject in
    // CountPerformanceObjectNew.kt sends the same types to countPerformanceObjectNew.
    return NetRequest.homeService.countPerformanceObject(RequestModel<CountPerformanceObjectReq>(mode))
}
