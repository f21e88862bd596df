/*
 * Fetches the age type options from the member service with a caller-built request body and
 * returns the response as is.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.SelectValueRsp
import com.lanrilia.lib_common.http.NetRequest

import okhttp3.RequestBody

internal suspend fun TrafficRegisterVM.initAgeTypeRequest(param: RequestBody): BaseModel<List<SelectValueRsp>> {
        return NetRequest.memberService.getAgeType(param)
}
