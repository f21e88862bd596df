package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberAccountDepositRspVo
import com.lanrilia.lib_common.http.NetRequest

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

import okhttp3.RequestBody

/**
 * Wraps one prebuilt RequestBody that every invoke sends again.
 */
internal class QueryBasMemberAccountDepositListQuery(private val model: RequestBody) {
    /**
     * The list comes back inside BaseModel exactly as the service returns it.
     */
    suspend operator fun invoke(scope: CoroutineScope): BaseModel<ArrayList<MemberAccountDepositRspVo>> {
        return NetRequest.memberService.queryBasMemberAccountDepositList(model)
    }
}
