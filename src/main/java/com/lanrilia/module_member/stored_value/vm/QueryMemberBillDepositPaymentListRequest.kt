package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberBillDepositPaymentRspVo
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody
import java.util.ArrayList

// 支付类型
internal suspend fun MemberHttpApi.queryMemberBillDepositPaymentList(body: RequestBody): BaseModel<ArrayList<MemberBillDepositPaymentRspVo>> =
        NetRequest.memberService.queryMemberBillDepositPaymentList(body)
