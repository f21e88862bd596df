/*
 * Wraps an AddHandoverScopeReq in RequestModel and posts it to the home service. An unsuccessful
 * response is turned into a thrown ResponseThrowable.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.AddHandoverScopeReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun MyHttpModel.addHandoverScope(req: AddHandoverScopeReq) {
    // On success the function returns Unit, and the response body is discarded.
    val response = NetRequest.getHomeService().addHandoverScope(RequestModel(req))
    // A failure reaches the caller's error branch with the server msg.
    if (!response.isSuccess()) throw ResponseThrowable(response)
}
