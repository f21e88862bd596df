/*
 * Deletes a handover scope by id using HomeHttpModel's scope-delete parameter builder. It throws a
 * ResponseThrowable when the service reports failure and returns Unit on success.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun MyHttpModel.deleteHandoverScope(id: String) {
    val param=HomeHttpModel.buildDeleteHScopeParam(id)
    val response = NetRequest.getHomeService().deleteHandoverScope(param)
    if (!response.isSuccess()) throw ResponseThrowable(response)
}
