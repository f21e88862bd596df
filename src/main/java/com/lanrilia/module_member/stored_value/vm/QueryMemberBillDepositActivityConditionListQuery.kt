package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.ActivityRechargeConditionParam
import com.lanrilia.lib_common.http.NetRequest

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

import okhttp3.RequestBody

/**
 * Holds one prebuilt RequestBody that each invoke resends.
 */
internal class QueryMemberBillDepositActivityConditionListQuery(private val model: RequestBody) {
    /**
     * Returns the service's BaseModel directly; exceptions are not caught here.
     */
    suspend operator fun invoke(scope: CoroutineScope): BaseModel<ArrayList<ActivityRechargeConditionParam>> {
        return NetRequest.memberService.queryMemberBillDepositActivityConditionList(model)
    }
}
