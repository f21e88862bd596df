package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.FinishInventoryReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/** 盘点并交班 请求 */
internal suspend fun MyHttpModel.finishInventory(
	req: FinishInventoryReq
): String {
	val model = NetRequest.homeService.finishInventory(
		RequestModel(req)
	)
	// On success the response code is returned; otherwise the server msg reaches the error branch.
	if (!model.isSuccess()) throw ResponseThrowable(model)
	return model.code ?: ""
}
