/*
 * Deletes a handover by id. A HomeHttpModel builder turns the id into a request parameter, and any
 * unsuccessful response is rethrown as a ResponseThrowable.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun MyHttpModel.deleteHandover(id: String) {
    val param = HomeHttpModel.buildGetSalerByDistIdParam(id)
    val response = NetRequest.getHomeService().deleteHandover(param)
    if (!response.isSuccess()) throw ResponseThrowable(response)
}
