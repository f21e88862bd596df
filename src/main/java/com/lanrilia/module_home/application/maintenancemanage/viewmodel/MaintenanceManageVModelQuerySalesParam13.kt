package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * Same call as querySalesParam1; exceptions from the service are not caught here.
 */
internal suspend fun querySalesParam13(): BaseModel<HomeQuerySalesParamBean> =
    NetRequest.homeService.querySalesParam(HomeHttpModel.noArgumentsBody())
