/*
 * Suspends while fetching a list of counter entries for the given id, issuing the same call as the
 * Init variant.
 */
package com.lanrilia.module_home.application.storereturns.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

suspend fun getCounterByDistIdRequest(id: String): BaseModel<List<BaseListDialogBean>> {
    // The id is packed by buildBaseListParam; any exception propagates to the caller.
    return NetRequest.homeService.getCounterByDistId(HomeHttpModel.buildBaseListParam(id))
}
