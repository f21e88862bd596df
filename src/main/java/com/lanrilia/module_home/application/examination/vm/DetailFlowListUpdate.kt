/*
 * Success step for an approval's flow list: it publishes the flow steps, then starts loading that
 * approval's detail by the same id. The steps can therefore show before the detail arrives.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.ApprovalFlowBean

internal class DetailFlowListUpdate(
    private val vm: ApprovalDetailVm,
    private val data: BaseModel<ArrayList<ApprovalFlowBean>>,
    private val id: String
) : () -> Unit {

    override fun invoke() {
        vm.apvFlows.postValue(data.data)
        vm.getApprovalById(id)
        logD(" id: $id ")
    }

}
