/*
 * Fetches sales parameters from the home service and returns the response model as is.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * The body comes from HomeHttpModel.noArgumentsBody(); nothing is caught here, so service
 * exceptions reach the caller.
 */
internal suspend fun requestSalesParamForMetal(): BaseModel<HomeQuerySalesParamBean> =
    NetRequest.homeService.querySalesParam(HomeHttpModel.noArgumentsBody())
