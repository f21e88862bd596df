/*
 * Success callback for the branch-field query: rebuilds NewApplicationDetailViewModel's shared
 * basFlowIdList from every non-null field fid, then posts HOME_APPROVAL_PROCESS_TAG.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.FlowConditionNodeParamVo

internal object QueryFlowBranchFieldSuccess : (ArrayList<FlowConditionNodeParamVo>?) -> Unit {
    override fun invoke(bean: ArrayList<FlowConditionNodeParamVo>?) {
        // Clearing first means a null or empty result leaves the list empty, yet the event still
        // posts.
        NewApplicationDetailViewModel.basFlowIdList.clear()
        if (null != bean && bean.isNotEmpty()) {
            for (model in bean) {
                model.field?.let { list ->
                    for (field in list) {
                        if (null != field.fid) {
                            NewApplicationDetailViewModel.basFlowIdList.add(field.fid!!)
                        }
                    }
                }
            }
        }
        FlowEventBus.with<String>("HOME_APPROVAL_PROCESS_TAG").post("HOME_APPROVAL_PROCESS_TAG")
    }
}
