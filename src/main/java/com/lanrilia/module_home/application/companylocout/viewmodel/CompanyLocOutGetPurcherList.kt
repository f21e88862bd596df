/*
 * Suspends while the home service's getUserByDistIdRepair call returns purchaser dropdown entries
 * as a wrapped list.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 通过门店id获取门店采购员
 */
suspend fun companyLocOutGetPurcherList(): BaseModel<List<BaseListDialogBean>> {
    // The function takes no store id argument, so every field of the request is built by
    // HomeHttpModel.buildGetPurcherParam().
    return NetRequest.getHomeService()
            .getUserByDistIdRepair(HomeHttpModel.buildGetPurcherParam())
}
