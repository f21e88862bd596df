/*
 * Function object that takes the entered remark and asks the activity to move the transfer request
 * to ADT status with it.
 */
package com.lanrilia.module_home.application.transferrequest

import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestStatusEnum

internal class TransferRAddActAdtCallback(private val act: TransferRAddAct) : (String) -> Unit {
    override fun invoke(adtRemark: String) {
        act.updateRequestStatus(adtRemark, TransferRequestStatusEnum.ADT.value)
    }


}
