/*
 * Click handler for batch approval that submits every item in the given list through the view
 * model. It then closes the confirmation dialog at once, without waiting for the request to
 * finish.
 */
package com.lanrilia.module_home.application.examination.vm

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lanrilia.lib_common.entity.ApprovalListBean
import com.kongzue.dialog.v3.CustomDialog

internal class BatchApprovalClick(
    private val vm: ApprovalDetailVm,
    private val activity: Activity,
    private val list: MutableList<ApprovalListBean>,
    private val dialog: CustomDialog
) : (View) -> Unit {

    override fun invoke(p1: View) {
        vm.updateBatchOperStatus(activity as AppCompatActivity, list)
        dialog.doDismiss()
    }

}
