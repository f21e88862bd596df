/*
 * Handles the confirm tap in the attachment dialog. If required(formData) holds and no media is
 * picked, it shows a toast and stops. If no media is picked on an optional field, it empties the
 * field. Otherwise it uploads vm.imagePaths, and FileInfoUploadCallback stores the results.
 */
package com.lanrilia.module_home.application.examination.vm

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.entity.FormDataRsp
import com.kongzue.dialog.v3.CustomDialog

internal class FileInfoClickListener(
    private val vm: ApprovalDetailAdapterVm,
    private val formData: FormDataRsp,
    private val activity: Activity,
    private val dialog: CustomDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (vm.required(formData) && vm.localMediaList.isEmpty()) {
            ToastUtils.showShort("附件不能为空")
            return
        }

        val formDataRsp = vm.findFormDataRsp(formData)
        // When no media is picked, the matching field's values are set to an empty list and saved,
        // and the dialog is dismissed through FileInfoDismissAction.
        if (vm.localMediaList.isEmpty()) {
            formDataRsp?.dataArr = arrayListOf()
            vm.updateApprovalFormData(FileInfoDismissAction(dialog))
            return
        }

        // activity must be an AppCompatActivity, or this cast throws.
        vm.uploadImageFiles(
            activity as AppCompatActivity,
            vm.imagePaths,
            FileInfoUploadCallback(vm, formDataRsp, dialog),
        )
    }
}
