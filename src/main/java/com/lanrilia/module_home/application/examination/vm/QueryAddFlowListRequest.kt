/*
 * Requests the add-flow list by forwarding the body to homeService.queryAddFlowList and returning
 * the BaseModel that wraps an ArrayList of ApprovalFlowRspVo unchanged.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.ApprovalFlowRspVo
import com.lanrilia.lib_common.http.NetRequest
import java.util.ArrayList
import okhttp3.RequestBody

internal suspend fun queryAddFlowListRequest(body: RequestBody): BaseModel<ArrayList<ApprovalFlowRspVo>> = NetRequest.homeService.queryAddFlowList(body)
