/*
 * Confirms a selection dialog by keeping only the items of dataList whose selected flag is set. If
 * required(formData) holds and nothing is selected, it shows the warn message and stops. Otherwise
 * it writes the selection into the matching form field, saves it, and dismisses the dialog.
 */
package com.lanrilia.module_home.application.examination.vm

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.FormDataRsp
import com.kongzue.dialog.v3.CustomDialog
import kotlin.jvm.internal.Ref

internal class SelectInfoConfirmListener(
    private val dataList: List<DeptFormDefaultValueVo>,
    private val vm: ApprovalDetailAdapterVm,
    private val formData: FormDataRsp,
    private val warn: Ref.ObjectRef<String>,
) : (CustomDialog) -> Unit {
    override fun invoke(dialog: CustomDialog) {
        val list = dataList.filter { orgInfoVo -> orgInfoVo.selected }
        if (vm.required(formData) && list.isEmpty()) {
            // warn is read only when confirm is pressed, so the toast shows whatever its element
            // holds at that moment.
            ToastUtils.showShort(warn.element)
            return
        }
        val formDataRsp = vm.findFormDataRsp(formData)
        // A null formDataRsp only shows a toast. Nothing is saved and the dialog stays open.
        formDataRsp?.let {
            it.dataArr = arrayListOf()
            list.forEach { orgInfoVo ->
                it.dataArr!!.add(orgInfoVo)
            }

            vm.updateApprovalFormData(SelectInfoDismissAction(dialog))
        } ?: ToastUtils.showShort("配置数据有误，请检查后重试")
    }
}
