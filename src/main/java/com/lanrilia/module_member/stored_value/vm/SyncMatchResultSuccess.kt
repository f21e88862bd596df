/*
 * Handles a successful match-result request: it stores the possibly null result on the view model
 * before resyncing, so the sync reads it, then posts the same value to observers.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.lib_common.entity.MemberBillDepositMatchRspVo

/** Success handler for queryMemberBillDepositMatchResult */
private class SyncMatchResultSuccess(private val vm: MemberStoredDetailNetVModel) :
        Function1<MemberBillDepositMatchRspVo?, Unit> {
    override fun invoke(memberBillDepositMatchRspVo: MemberBillDepositMatchRspVo?) {
        vm.mMemberBillDepositMatchRspVo = memberBillDepositMatchRspVo
        vm.syncBillDepositFromMatchResult()
        vm.depositMatchResultLiveData.postValue(memberBillDepositMatchRspVo)
    }
}
