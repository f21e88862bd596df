/*
 * Chooses the next status from the loaded bill. A bill still in NEW status moves to CFD; any other
 * status, including a missing bill, is sent as REVERSE.
 */
package com.lanrilia.module_home.application.transferrequest

import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestStatusEnum

internal class TransferRAddActStatusCallback(private val act: TransferRAddAct) : () -> Unit {
    override fun invoke() {
        if (TransferRequestStatusEnum.NEW.value == act.billDetail?.status?.code) {
            act.updateRequestStatus("", TransferRequestStatusEnum.CFD.value)
        } else {//回撤
            act.updateRequestStatus("", TransferRequestStatusEnum.REVERSE.value)
        }
    }

}
