/*
 * Suspending extension on TransferRequestVModel that asks the home service for the users tied to a
 * distId.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 查询distId对应的用户
 */
internal suspend fun TransferRequestVModel.queryUserByDistIdCall(distId: String): BaseModel<List<BaseListDialogBean>> {
    // Unlike the counter lookup, the parameter is built with buildGetSalerByDistIdParam, and the
    // BaseModel is returned unchanged.
    return NetRequest.homeService.queryUserByDistId(
        HomeHttpModel.buildGetSalerByDistIdParam(
            distId
        )
    )
}
