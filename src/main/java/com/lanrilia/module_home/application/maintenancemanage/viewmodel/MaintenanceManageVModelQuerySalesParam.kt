/*
 * Extension on MaintenanceManageVModel that suspends on the home service's querySalesParam call
 * with a no-argument body and returns its response unchanged.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun MaintenanceManageVModel.querySalesParam(): BaseModel<HomeQuerySalesParamBean> {
    return NetRequest.getHomeService().querySalesParam(HomeHttpModel.noArgumentsBody())
}
