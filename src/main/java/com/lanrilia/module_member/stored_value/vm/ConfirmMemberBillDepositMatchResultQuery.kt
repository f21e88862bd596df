/*
 * Exposes one member-service request as a suspend extension on MemberHttpApi, so it can only be
 * called from a coroutine.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberBillDepositMatchReqVo
import com.lanrilia.lib_common.entity.MemberBillDepositMatchRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * Passes the model unchanged to queryMemberBillDepositMatchResult and returns its BaseModel
 * without inspecting it.
 */
internal suspend fun MemberHttpApi.confirmMemberBillDepositMatchResult(model: RequestModel<MemberBillDepositMatchReqVo>): BaseModel<MemberBillDepositMatchRspVo> =
    NetRequest.memberService.queryMemberBillDepositMatchResult(model)
