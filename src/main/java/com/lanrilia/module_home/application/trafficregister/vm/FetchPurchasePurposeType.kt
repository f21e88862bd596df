/*
 * Suspends while requesting purchase purpose options from the member service via an argument-free
 * body, yielding a nullable list of dialog beans.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal suspend fun fetchPurchasePurposeType(): BaseModel<List<BaseListDialogBean>>? =
    NetRequest.memberService.getPurchasePurposeType(HomeHttpModel.noArgumentsBody())
