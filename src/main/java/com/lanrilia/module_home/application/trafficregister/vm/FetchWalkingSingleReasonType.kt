/*
 * Suspends while requesting walking single reason options from the member service with an
 * argument-free body, returning the nullable wrapped list.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal suspend fun fetchWalkingSingleReasonType(): BaseModel<List<BaseListDialogBean>>? =
    NetRequest.memberService.getWalkingSingleReasonType(HomeHttpModel.noArgumentsBody())
