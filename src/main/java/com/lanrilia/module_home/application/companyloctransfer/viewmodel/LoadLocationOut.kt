/*
 * Suspends while fetching the location list through homeService.getLocation with a no-arguments
 * body, the same request the ByJewelry, In and Init loaders send.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal suspend fun getLocationOutRequest(): BaseModel<List<BaseListDialogBean>> =
    NetRequest.homeService.getLocation(HomeHttpModel.noArgumentsBody())
