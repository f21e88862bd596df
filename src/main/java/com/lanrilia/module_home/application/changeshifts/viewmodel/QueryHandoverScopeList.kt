/*
 * Suspending extension on MyHttpModel that loads the handover scope list for one distId: it builds
 * request parameters from distId and returns the homeService response, wrapped in BaseModel, to a
 * coroutine caller.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryHandoverScopeListResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 查询指定人员列表
 * @param distId 登录人员id
 * @return 交接人员列表
 */
internal suspend fun MyHttpModel.queryHandoverScopeList(distId:String) : BaseModel<List<QueryHandoverScopeListResp>>{
    // The parameters come from buildGetSalerByDistIdParam, the same builder the queryUserByDistId
    // lookups use, so distId alone shapes this request.
    return NetRequest.homeService.queryHandoverScopeList(
        HomeHttpModel.buildGetSalerByDistIdParam(distId)
    )
}
