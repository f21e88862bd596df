package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * Same call as requestSalesParamForMetal; exceptions from the service are not caught here.
 */
internal suspend fun requestSalesParamForJewelClass(): BaseModel<HomeQuerySalesParamBean> =
    NetRequest.homeService.querySalesParam(HomeHttpModel.noArgumentsBody())
