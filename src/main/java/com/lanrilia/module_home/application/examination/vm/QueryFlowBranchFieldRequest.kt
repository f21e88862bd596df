/*
 * Holds a prepared request body and sends it to queryFlowBranchField on the home service.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.FlowConditionNodeParamVo
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal class QueryFlowBranchFieldRequest(private val model: RequestBody) {

    /**
     * Suspends until the response arrives, passes the body unchanged, and catches no exception
     * itself.
     */
    suspend operator fun invoke(): BaseModel<ArrayList<FlowConditionNodeParamVo>> {
        return NetRequest.homeService.queryFlowBranchField(model)
    }

}
