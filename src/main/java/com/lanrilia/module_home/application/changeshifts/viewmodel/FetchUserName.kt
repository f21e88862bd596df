/*
 * Fetches the users for one distId from homeService.queryUserByDistId and returns the wrapped list
 * unchecked.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

suspend fun fetchUserName(
    distId: String
): BaseModel<List<BaseListDialogBean>> {
    // The body is built here, so callers pass only distId; the list type matches what
    // GetUserNameSuccess consumes.
    val jsonBody = HomeHttpModel.buildGetSalerByDistIdParam(distId)
    return NetRequest.homeService.queryUserByDistId(jsonBody)
}
