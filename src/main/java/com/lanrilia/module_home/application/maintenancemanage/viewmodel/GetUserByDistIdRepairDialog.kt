/*
 * Loads users by district id for the repair dialog, through the home service and its own body
 * builder.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryRepairPageReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

suspend fun getUserByDistIdRepairDialog(req: QueryRepairPageReq?): BaseModel<List<BaseListDialogBean>> {
    // Both a null request and a null distId fall back to an empty string.
    val distId = req?.distId.orEmpty()
    // This builder differs from getUserByDistIdDialog's buildBaseListParam.
    val body = HomeHttpModel.buildGetUserByDistIdRepairParam(distId)
    return NetRequest.homeService.getUserByDistIdRepair(body)
}
