/*
 * Queries the users of the previous shift for a distId at a given dateTime.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UserByDistIdByRankResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/** 查询上一班次 */
internal suspend fun MyHttpModel.getLastRank(
	distId: String,
	dateTime: String
): BaseModel<List<UserByDistIdByRankResp>> {
	// Both arguments are packed in order by buildQueryUserByDistIdByRankParam.
	val body = HomeHttpModel.buildQueryUserByDistIdByRankParam(distId, dateTime)
	// The raw model is returned without a success check.
	return NetRequest.homeService.queryUserByDistIdByRank(body)
}
