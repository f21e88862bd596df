package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.CountCommissionReq
import com.lanrilia.lib_common.entity.CountCommissionResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Same request wrapping as countCommissionNew, but it targets the countCommission service call.
 */
internal suspend fun WorkingNetModel.countCommission(mode: CountCommissionReq): BaseModel<CountCommissionResp> {
    return NetRequest.homeService.countCommission(RequestModel<CountCommissionReq>(mode))
}
