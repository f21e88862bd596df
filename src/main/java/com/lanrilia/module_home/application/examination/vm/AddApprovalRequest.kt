/*
 * Submits a new approval by passing the wrapped AddApprovalRequestBean to the home service's
 * addApproval call and returning its BaseModel<String> response unchanged.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddApprovalRequestBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun addApprovalRequest(req: RequestModel<AddApprovalRequestBean>): BaseModel<String> = NetRequest.homeService.addApproval(req)
