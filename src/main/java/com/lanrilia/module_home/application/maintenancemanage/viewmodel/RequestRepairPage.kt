/*
 * Fetches one page of repair records from the home service and returns the paged response model
 * unchanged.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.QueryRepairPageReq
import com.lanrilia.lib_common.entity.QueryRepairPageResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * The caller's request is wrapped in RequestModel before sending; nothing is caught here, so
 * exceptions from the call reach the caller.
 */
internal suspend fun requestRepairPage(req: QueryRepairPageReq): BaseModel<BasePageModel<QueryRepairPageResp>> =
    NetRequest.homeService.queryRepairPage(RequestModel(req))
