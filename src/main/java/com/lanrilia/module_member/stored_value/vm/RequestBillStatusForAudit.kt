/*
 * A suspending extension on MemberHttpApi that sends the body to the member service and returns
 * its response unchanged.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * 订单详情 修改订单状态 - 审核、退回共用接口
 */
internal suspend fun MemberHttpApi.updateBillStatusForAudit(model: RequestBody): BaseModel<String?> {
    // This is the same service call that the return request makes, so only the body tells audit
    // apart from return.
    return NetRequest.memberService.updateBillStatusForReturnOrForAudit(model)
}
