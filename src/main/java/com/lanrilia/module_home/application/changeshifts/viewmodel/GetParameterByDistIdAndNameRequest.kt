/*
 * Reads a String parameter for a distId and name from the home service, as a MyHttpModel
 * extension.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/** 根据distId和name查询参数 */
internal suspend fun MyHttpModel.getParameterByDistIdAndName(
	distId: String,
	name: String
): BaseModel<String> {
	// The raw model comes back unchecked, so callers must test for success.
	val body = HomeHttpModel.buildGetParameterByDistIdAndNameParam(distId, name)
	return NetRequest.homeService.getParameterByDistIdAndName(body)
}
