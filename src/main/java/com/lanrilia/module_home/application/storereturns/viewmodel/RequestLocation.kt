/*
 * Suspends on homeService.getLocation with an argument-less body and returns the BaseModel list of
 * dialog items without filtering or mapping them.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * Takes no filter.
 */
suspend fun getLocationRequest(): BaseModel<List<BaseListDialogBean>> {
    return NetRequest.homeService.getLocation(HomeHttpModel.noArgumentsBody())
}
