/*
 * Fetches repair data as a suspending call: the request is wrapped, then posted through the shared
 * home service.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.GetRepairReq
import com.lanrilia.lib_common.entity.GetRepairResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun getRepair(req: GetRepairReq): BaseModel<GetRepairResp> {
    // The service takes a RequestModel envelope rather than the bare request.
    val model = RequestModel<GetRepairReq>(req)
    return NetRequest.homeService.getRepair(model)
}
