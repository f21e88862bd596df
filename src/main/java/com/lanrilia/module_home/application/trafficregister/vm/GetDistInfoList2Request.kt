/*
 * Posts a caller-built request body to the home service's district list endpoint and returns its
 * response unchanged.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.http.NetRequest

import okhttp3.RequestBody

internal suspend fun TrafficRegisterVM.getDistInfoList2Request(param: RequestBody): BaseModel<List<Dist>> {
        return NetRequest.homeService.getDistInfoList(param)
}
