/*
 * Suspends on one home-service request for a counter transfer's detail, identified by id and type.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.GetCounterTransferByIdRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal object GetCounterTransferById {
    suspend operator fun invoke(id: String, type: String): BaseModel<GetCounterTransferByIdRsp> {
        // The id and type go through the company-receipt parameter builder, in that order.
        return NetRequest.getHomeService().getCounterTransferById(
            HomeHttpModel.buildgetCompanyReceiptByIdParam(id, type)
        )
    }
}
