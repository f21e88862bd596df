/*
 * Adds a suspending call to MyHttpModel that sends the request wrapped in RequestModel and turns
 * an unsuccessful response into an exception.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.UpdateHandoverScopeReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun MyHttpModel.updateHandoverScope(req: UpdateHandoverScopeReq) {
    val result = NetRequest.homeService.updateHandoverScope(RequestModel(req))
    // Callers see failure only as a thrown ResponseThrowable. On success the response is discarded
    // and Unit is returned.
    if (!result.isSuccess) throw ResponseThrowable(result)
}
