/*
 * Exposes the account deposit list request as a suspend extension on BasHttpApi, callable only
 * from a coroutine.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberAccountDepositRspVo
import com.lanrilia.lib_common.http.NetRequest

import java.util.ArrayList

import okhttp3.RequestBody

/**
 * Forwards the RequestBody unchanged and returns the list wrapped in BaseModel as received.
 */
internal suspend fun BasHttpApi.queryBasMemberAccountDepositList(model: RequestBody): BaseModel<ArrayList<MemberAccountDepositRspVo>> =
    NetRequest.memberService.queryBasMemberAccountDepositList(model)
