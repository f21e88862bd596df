/*
 * A suspending extension on MemberHttpApi that sends the return body to the member service and
 * passes back the response unchanged.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * 订单详情 修改订单状态 - 退账、退回与审核共用接口
 */
internal suspend fun MemberHttpApi.updateBillStatusForReturn(model: RequestBody): BaseModel<String?> {
    // This shares its service call with updateBillStatusForAudit; only the contents of the body
    // differ.
    return NetRequest.memberService.updateBillStatusForReturnOrForAudit(model)
}
