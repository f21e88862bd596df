package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * Same call as querySalesParam1 and querySalesParam13; failures propagate to the caller.
 */
internal suspend fun querySalesParam5(): BaseModel<HomeQuerySalesParamBean> =
    NetRequest.homeService.querySalesParam(HomeHttpModel.noArgumentsBody())
