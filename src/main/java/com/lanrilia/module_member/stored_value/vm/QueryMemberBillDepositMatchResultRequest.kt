package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberBillDepositMatchReqVo
import com.lanrilia.lib_common.entity.MemberBillDepositMatchRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

// 执行调额
internal suspend fun MemberHttpApi.queryMemberBillDepositMatchResult(memberBillDepositMatchReqVo: RequestModel<MemberBillDepositMatchReqVo>): BaseModel<MemberBillDepositMatchRspVo> =
        NetRequest.memberService.queryMemberBillDepositMatchResult(memberBillDepositMatchReqVo)
