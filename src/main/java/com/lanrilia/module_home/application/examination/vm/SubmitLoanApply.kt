/*
 * Extends FixedBillsVm with a suspending call that wraps an approval request in RequestModel,
 * posts it through addCostApproval and returns a string result.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AddApprovalReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 提交的费用申请
 */
internal suspend fun FixedBillsVm.submitLoanApply(req: AddApprovalReqVo): BaseModel<String> {
    return NetRequest.getHomeService().addCostApproval(
        RequestModel(req)
    )
}
