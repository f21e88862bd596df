/*
 * Runs after the images are uploaded. It replaces the field's values with one
 * DeptFormDefaultValueVo per entry in vm.imagePaths, with imgUrl set to that path, so two paths
 * give two entries. It then saves the form and passes FileInfoRetryDismissAction to close the
 * dialog.
 */
package com.lanrilia.module_home.application.examination.vm

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.FormDataRsp
import com.kongzue.dialog.v3.CustomDialog

internal class FileInfoUploadCallback(
    private val vm: ApprovalDetailAdapterVm,
    private val formDataRsp: FormDataRsp?,
    private val dialog: CustomDialog,
) : () -> Unit {
    override fun invoke() {
        // A null formDataRsp only shows a toast. Nothing is saved and the dialog stays open.
        formDataRsp?.let {
            it.dataArr = arrayListOf()
            vm.imagePaths.forEach { path ->
                val deptFormDefaultValueVo = DeptFormDefaultValueVo(
                    imgUrl = path,
                )
                it.dataArr!!.add(deptFormDefaultValueVo)
            }

            vm.updateApprovalFormData(FileInfoRetryDismissAction(dialog))
        } ?: ToastUtils.showShort("配置数据有误，请检查后重试")
    }
}
