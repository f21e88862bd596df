/*
 * Function object that takes the rejection reason and asks the activity to set the request to RJT
 * status with it.
 */
package com.lanrilia.module_home.application.transferrequest

import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestStatusEnum

internal class TransferRAddActRejectCallback(private val act: TransferRAddAct) : (String) -> Unit {
    override fun invoke(reason: String) {
        act.updateRequestStatus(reason, TransferRequestStatusEnum.RJT.value)
    }


}
