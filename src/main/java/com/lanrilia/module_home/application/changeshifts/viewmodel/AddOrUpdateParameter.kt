package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

suspend fun ChangeShiftsVModel.addOrUpdateParameter(distId: String, name: String, value: String) {
    val param = HomeHttpModel.buildAddOrUpdateParameterParam(distId, name, value)
    val response = NetRequest.getHomeService().addOrUpdateParameter(param)
    if (response.isSuccess()) {
        // Echoes the name and value that were sent, not server data, so observers see the
        // requested setting.
        onOffResult.postValue(ChangeShiftsVModel.OnOffBean(name, value))
    } else {
        defUI.toastEvent.postValue(response.msg)
    }
}
