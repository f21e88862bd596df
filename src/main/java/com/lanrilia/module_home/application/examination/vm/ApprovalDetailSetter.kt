/*
 * Stores a fetched approval detail in the view model's plain field for direct reads and in its
 * live data for observers.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.ApprovalDetailBean

internal class ApprovalDetailSetter(
    private val vm: ApprovalDetailVm,
    private val data: BaseModel<ApprovalDetailBean>
) : () -> Unit {

    override fun invoke() {
        vm.mApprovalDetailBean = data.data
        // postValue allows a background caller; observers see the value later.
        vm.approvalDetailBean.postValue(data.data)
    }

}
