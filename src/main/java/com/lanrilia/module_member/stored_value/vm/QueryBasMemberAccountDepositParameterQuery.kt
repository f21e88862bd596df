/*
 * Wraps the deposit parameter request in an object that keeps the RequestBody and sends it when
 * invoked.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.BasMemberAccountDepositParamRspVo
import com.lanrilia.lib_common.http.NetRequest

import kotlinx.coroutines.CoroutineScope

import okhttp3.RequestBody

/**
 * The same stored body is sent on every invocation of this instance.
 */
internal class QueryBasMemberAccountDepositParameterQuery(private val model: RequestBody) {
    /**
     * The invoke operator lets callers write query(scope) inside a coroutine and get the service's
     * BaseModel unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope): BaseModel<BasMemberAccountDepositParamRspVo> {
        return NetRequest.memberService.queryBasMemberAccountDepositParameter(model)
    }
}
