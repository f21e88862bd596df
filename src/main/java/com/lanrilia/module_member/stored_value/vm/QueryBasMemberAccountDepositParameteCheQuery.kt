package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.BasMemberAccountDepositParamRspVo
import com.lanrilia.lib_common.http.NetRequest

import kotlinx.coroutines.CoroutineScope

import okhttp3.RequestBody

/**
 * Calls the same endpoint and returns the same type as QueryBasMemberAccountDepositParameterQuery.
 */
internal class QueryBasMemberAccountDepositParameteCheQuery(private val model: RequestBody) {
    suspend operator fun invoke(scope: CoroutineScope): BaseModel<BasMemberAccountDepositParamRspVo> {
        return NetRequest.memberService.queryBasMemberAccountDepositParameter(model)
    }
}
