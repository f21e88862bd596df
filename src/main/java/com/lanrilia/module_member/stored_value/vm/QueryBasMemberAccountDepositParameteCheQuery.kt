/*
 * Exposes the deposit parameter request as a suspend extension on BasHttpApi, callable only from a
 * coroutine.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.BasMemberAccountDepositParamRspVo
import com.lanrilia.lib_common.http.NetRequest

import okhttp3.RequestBody

/**
 * Sends the RequestBody unchanged to queryBasMemberAccountDepositParameter and returns its
 * BaseModel as received.
 */
internal suspend fun BasHttpApi.queryBasMemberAccountDepositParamete(model: RequestBody): BaseModel<BasMemberAccountDepositParamRspVo> =
    NetRequest.memberService.queryBasMemberAccountDepositParameter(model)
