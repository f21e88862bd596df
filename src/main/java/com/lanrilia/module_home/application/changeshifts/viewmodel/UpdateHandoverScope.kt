package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.entity.UpdateHandoverScopeReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

suspend fun updateHandoverScope(req: UpdateHandoverScopeReq, viewModel: ChangeShiftsVModel) {
    val result = NetRequest.homeService.updateHandoverScope(RequestModel(req))
    // Success only flags the view model; a failure shows the server message as a toast instead.
    if (result.isSuccess) {
        viewModel.addOrUpdateResult.postValue(true)
    } else {
        viewModel.defUI.toastEvent.postValue(result.msg)
    }
}
