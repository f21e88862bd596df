package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.entity.AddHandoverScopeReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun ChangeShiftsVModel.addHandoverScope(req: AddHandoverScopeReq) {
    val response = NetRequest.getHomeService().addHandoverScope(RequestModel(req))
    // Only success posts true; failure toasts the server msg and leaves addOrUpdateResult
    // unposted.
    if (response.isSuccess()) {
        addOrUpdateResult.postValue(true)
    } else {
        defUI.toastEvent.postValue(response.msg)
    }
}
