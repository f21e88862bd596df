/*
 * Parameterless callback that asks the activity to set the transfer request to CFD status with an
 * empty remark.
 */
package com.lanrilia.module_home.application.transferrequest

import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestStatusEnum

internal class TransferRAddActCfdCallback(private val act: TransferRAddAct) : () -> Unit {
    override fun invoke() {
        act.updateRequestStatus("", TransferRequestStatusEnum.CFD.value)
    }

}
