/*
 * Loads users for a list dialog by district id: the id is read from the optional page request and
 * then sent to the member service.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryRepairPageReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

suspend fun getUserByDistIdDialog(req: QueryRepairPageReq?): BaseModel<List<BaseListDialogBean>> {
    // Both a null request and a null distId become an empty string, so the body builder always
    // gets a non-null id.
    val distId = req?.distId.orEmpty()
    val body = HomeHttpModel.buildBaseListParam(distId)
    return NetRequest.memberService.getUserByDistId(body)
}
