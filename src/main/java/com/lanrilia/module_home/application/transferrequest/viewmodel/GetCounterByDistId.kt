/*
 * Suspending extension on TransferRequestVModel that asks the home service for a list of dialog
 * entries for the given id.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 根据distId查询柜组
 *
 */
internal suspend fun TransferRequestVModel.getCounterByDistIdCall(id: String): BaseModel<List<BaseListDialogBean>> {
    // The id is wrapped by buildBaseListParam, and the BaseModel comes back unchanged, so the
    // caller must check its contents.
    return NetRequest.homeService.getCounterByDistId(
        HomeHttpModel.buildBaseListParam(
            id
        )
    )
}
