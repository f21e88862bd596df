/*
 * A suspending extension on MemberHttpApi that sends the cancel-audit body to the member service
 * and returns the response as is.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * 订单详情 修改订单状态 - 取消审核接口
 */
internal suspend fun MemberHttpApi.updateBillStatusForCancelAudit(model: RequestBody): BaseModel<String?> {
    // This uses its own service call, unlike audit and return, which share one.
    return NetRequest.memberService.updateBillStatusForCancelAudit(model)
}
