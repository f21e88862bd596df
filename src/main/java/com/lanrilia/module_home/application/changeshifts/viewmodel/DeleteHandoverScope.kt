package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun ChangeShiftsVModel.deleteHandoverScope(id: String) {
    val param=HomeHttpModel.buildDeleteHScopeParam(id)
    val response = NetRequest.getHomeService().deleteHandoverScope(param)
    if (response.isSuccess()) {
        // Posts to deleteResult, not deleteHandoverResult, so observers can tell scope deletions
        // apart.
        deleteResult.postValue(true)
    } else {
        defUI.toastEvent.postValue(response.msg)
    }
}
