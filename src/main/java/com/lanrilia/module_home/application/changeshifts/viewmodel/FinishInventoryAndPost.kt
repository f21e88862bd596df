package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.entity.FinishInventoryReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/** 盘点并交班 请求 */
internal suspend fun ChangeShiftsVModel.finishInventoryAndPost(
	req: FinishInventoryReq
) {
	val model = NetRequest.homeService.finishInventory(
		RequestModel(req)
	)
	// On success only the response code is posted to finishInventoryResult; otherwise the server
	// msg is toasted.
	if (model.isSuccess()) {
		finishInventoryResult.postValue(model.code)
	} else {
		defUI.toastEvent.postValue(model.msg)
	}
}
