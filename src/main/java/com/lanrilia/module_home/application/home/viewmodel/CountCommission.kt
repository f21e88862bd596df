/*
 * Suspending request that counts commission through the home service.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.CountCommissionReq
import com.lanrilia.lib_common.entity.CountCommissionResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun WorkingNetModel.countCommission(mode: CountCommissionReq): BaseModel<CountCommissionResp> {
    // The request is wrapped in RequestModel and sent to the countCommissionNew endpoint.
    return NetRequest.homeService.countCommissionNew(RequestModel<CountCommissionReq>(mode))
}
