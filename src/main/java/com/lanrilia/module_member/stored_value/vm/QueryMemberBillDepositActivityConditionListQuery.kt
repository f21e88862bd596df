/*
 * Exposes the activity condition list request as a suspend extension on MemberHttpApi, callable
 * only from a coroutine.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.ActivityRechargeConditionParam
import com.lanrilia.lib_common.http.NetRequest

import java.util.ArrayList

import okhttp3.RequestBody

/**
 * Forwards the RequestBody unchanged and returns the conditions wrapped in BaseModel; exceptions
 * from the call reach the caller.
 */
internal suspend fun MemberHttpApi.queryMemberBillDepositActivityConditionList(model: RequestBody): BaseModel<ArrayList<ActivityRechargeConditionParam>> =
    NetRequest.memberService.queryMemberBillDepositActivityConditionList(model)
