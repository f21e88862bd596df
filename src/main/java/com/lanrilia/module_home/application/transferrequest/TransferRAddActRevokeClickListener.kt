/*
 * Opens the view model's revoke dialog when the button is clicked. Only when the dialog calls the
 * passed lambda is the request moved to CAN status, with an empty remark.
 */
package com.lanrilia.module_home.application.transferrequest

import android.view.View
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestStatusEnum

/**
 * 撤回按钮
 */
internal class TransferRAddActRevokeClickListener(private val act: TransferRAddAct) :
    (View) -> Unit {
    override fun invoke(view: View) {
        act.mViewModel.showRevokeDialog(act) {
            act.updateRequestStatus("", TransferRequestStatusEnum.CAN.value)
        }
    }


}
