/*
 * Suspends while asking the member service for age type options, sending an argument-free request
 * body and returning its nullable response.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.SelectValueRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun fetchAgeTypeList(): BaseModel<List<SelectValueRsp>>? =
    NetRequest.memberService.getAgeType(HomeHttpModel.noArgumentsBody())
