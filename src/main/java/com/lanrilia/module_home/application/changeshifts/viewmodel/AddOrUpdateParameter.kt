/*
 * Builds a request parameter from distId, name and value through HomeHttpModel and sends it to the
 * home service. An unsuccessful response is thrown as a ResponseThrowable.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun MyHttpModel.addOrUpdateParameter(distId: String, name: String, value: String) {
    val param = HomeHttpModel.buildAddOrUpdateParameterParam(distId, name, value)
    val response = NetRequest.getHomeService().addOrUpdateParameter(param)
    // A successful response returns Unit and its body is ignored.
    if (!response.isSuccess()) throw ResponseThrowable(response)
}
