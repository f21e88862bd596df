package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberBillDepositMatchReqVo
import com.lanrilia.lib_common.entity.MemberBillDepositMatchRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

import kotlinx.coroutines.CoroutineScope

/**
 * Holds one fixed request model; every invocation resends it, so different parameters need a new
 * instance.
 */
internal class ConfirmMemberBillDepositMatchResultQuery(
    private val model: RequestModel<MemberBillDepositMatchReqVo>
) {
    /**
     * Each call issues a fresh request, and any exception from it reaches the caller.
     */
    suspend operator fun invoke(scope: CoroutineScope): BaseModel<MemberBillDepositMatchRspVo> {
        return NetRequest.memberService.queryMemberBillDepositMatchResult(model)
    }
}
