/*
 * A suspending extension on MemberHttpApi that sends the payment body to the member service and
 * returns its response directly.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * 订单详情 付款接口
 */
internal suspend fun MemberHttpApi.updateMemberBillDepositPayment(model: RequestBody):BaseModel<String?>{
    return NetRequest.memberService.updateMemberBillDepositPayment(model)
}
