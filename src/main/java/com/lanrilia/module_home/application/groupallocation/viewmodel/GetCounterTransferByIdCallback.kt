/*
 * Stamps each transfer detail reply with the edit mode, then posts it to the view model.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.lib_common.entity.GetCounterTransferByIdRsp

internal class GetCounterTransferByIdCallback(
    private val isEditBill: Boolean,
    private val model: GroupAllocationVModel
) : (GetCounterTransferByIdRsp?) -> Unit {
    override fun invoke(rsp: GetCounterTransferByIdRsp?) {
        // A null reply skips the flag but is still posted, so observers receive null.
        rsp?.isEditBill = isEditBill
        model.counterTransferDetail.postValue(rsp)
    }
}
