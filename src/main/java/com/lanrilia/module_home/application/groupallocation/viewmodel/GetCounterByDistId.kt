/*
 * Suspends on one home-service request for the counter options belonging to an id.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal object GetCounterByDistId {
    suspend operator fun invoke(id: String): BaseModel<List<BaseListDialogBean>> {
        // The id goes through the list-parameter builder, and the reply is returned unchanged.
        return NetRequest.getHomeService().getCounterByDistId(HomeHttpModel.buildBaseListParam(id))
    }
}
