/*
 * Suspending call that forwards an already wrapped add-flow list request to
 * homeService.queryCostAddFlowList and returns that response unchanged, so callers build the
 * RequestModel themselves.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.ApprovalAddFlowListReqVo
import com.lanrilia.lib_common.entity.ApprovalFlowRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun fetchCostAddFlowList(reqBean: RequestModel<ApprovalAddFlowListReqVo>): BaseModel<ArrayList<ApprovalFlowRspVo>> =
    NetRequest.homeService.queryCostAddFlowList(reqBean)
