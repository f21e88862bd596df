/*
 * Handles a failed match-result request: it clears the stored result before resyncing, so the sync
 * sees none, then shows the error as a toast and posts null to observers.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.util.networkutil.ResponseThrowable

/** Failure handler for queryMemberBillDepositMatchResult */
private class SyncMatchResultFailure(private val vm: MemberStoredDetailNetVModel) :
        Function1<ResponseThrowable, Unit> {
    override fun invoke(throwable: ResponseThrowable) {
        vm.mMemberBillDepositMatchRspVo = null
        vm.syncBillDepositFromMatchResult()
        vm.defUI.toastEvent.postValue(throwable.errMsg)
        vm.depositMatchResultLiveData.postValue(null)
    }
}
