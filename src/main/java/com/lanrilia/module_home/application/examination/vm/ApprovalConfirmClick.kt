/*
 * Handles the confirm button of an approval dialog, where the title set when the dialog was built
 * picks one of four actions: reject, forward, approve or revoke. Each branch reads the reason
 * field, the reject target text or the view model's selected users, and passes them with ids from
 * the loaded detail to a view model request. A failed check shows a toast and returns before the
 * dismiss, so the dialog stays open for correction.
 */
package com.lanrilia.module_home.application.examination.vm

import android.app.Activity
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.kongzue.dialog.v3.CustomDialog

/**
 * The activity must be an AppCompatActivity, or each branch's cast throws.
 */
internal class ApprovalConfirmClick(
    private val title: String,
    private val vm: ApprovalDetailVm,
    private val activity: Activity,
    private val etReason: EditText,
    private val tvSelectFwd: AppCompatTextView,
    private val dialog: CustomDialog
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // The `!!` accesses throw if the approval detail, or its currentFlowId, has not been
        // loaded yet.
        when (title) {
            "驳回" -> {
                // A reason made only of spaces counts as empty, but the untrimmed text is what
                // gets sent.
                if (etReason.text.toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入驳回说明!")
                    return
                }
                // The target is "APPLY_USER" when the selector reads "驳回申请人" and "PRE_STEP" for
                // any other text.
                vm.updateAuditOperStatus(
                    activity as AppCompatActivity,
                    vm.approvalDetailBean.value!!.currentFlowId!!,
                    vm.approvalDetailBean.value!!.id,
                    vm.approvalDetailBean.value!!.formKind.code,
                    etReason.text.toString(),
                    if (tvSelectFwd.text == "驳回申请人") "APPLY_USER" else "PRE_STEP",
                    ApprovalEnum.REJECT.value
                )
            }
            "转审" -> {
                // This guards the [0] access below; only the first selected user is sent, even
                // when more were picked.
                if (vm.selectedUsers.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择转审人!")
                    return
                }
                vm.updateStatusPwd(
                    activity as AppCompatActivity,
                    vm.approvalDetailBean.value!!.currentFlowId!!,
                    etReason.text.toString(),
                    vm.selectedUsers[0].uid!!,
                    vm.approvalDetailBean.value!!.formKind.code
                )
            }
            "通过" -> {
                // Approving needs no reason, and an empty reject target is passed.
                vm.updateAuditOperStatus(
                    activity as AppCompatActivity,
                    vm.approvalDetailBean.value!!.currentFlowId!!,
                    vm.approvalDetailBean.value!!.id,
                    vm.approvalDetailBean.value!!.formKind.code,
                    etReason.text.toString(), "",
                    ApprovalEnum.ACCEPT.value
                )
            }
            "撤销" -> {
                if (etReason.text.toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入撤销原因!")
                    return
                }
                vm.updateApplyOperStatus(
                    activity as AppCompatActivity,
                    vm.approvalDetailBean.value!!.id,
                    etReason.text.toString()
                )
            }
        }
        // Reached only when no check returned early; the request's result is not awaited before
        // closing.
        dialog.doDismiss()
    }

}
