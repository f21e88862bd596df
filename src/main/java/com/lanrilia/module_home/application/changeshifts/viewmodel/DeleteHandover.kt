package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun ChangeShiftsVModel.deleteHandover(id: String) {
    val param = HomeHttpModel.buildGetSalerByDistIdParam(id)
    val response = NetRequest.getHomeService().deleteHandover(param)
    // Only success posts true to deleteHandoverResult; failure toasts the server msg instead.
    if (response.isSuccess()) {
        deleteHandoverResult.postValue(true)
    } else {
        defUI.toastEvent.postValue(response.msg)
    }
}
