/*
 * Fetches one handover record by id from the home service.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.GetHandoverByIdResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/** 根据id查询交接班 请求 */
internal suspend fun MyHttpModel.getHandoverById(id: String): BaseModel<GetHandoverByIdResp> {
	// The id is packed into the request body by buildGetSalerByDistIdParam.
	val body = HomeHttpModel.buildGetSalerByDistIdParam(id)
	// The model is returned unchecked, so the caller must test for success.
	return NetRequest.homeService.getHandoverById(body)
}
