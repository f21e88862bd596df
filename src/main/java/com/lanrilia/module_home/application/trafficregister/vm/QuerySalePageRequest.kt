/*
 * Suspends while one page of sale records is fetched from the member service.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.SalePageRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel

internal suspend fun querySalePageRequest(
    name: String, distId: String, ids: List<String>, bookId: String, handlerUid: String, page: Int
): BaseModel<BasePageModel<SalePageRsp>> {
    // All six arguments are passed unchanged, in declared order, to MemberHttpModel's parameter
    // builder, so callers must match that order exactly.
    return NetRequest.memberService.querySalePage(MemberHttpModel.buildQuerySalePageParam(name, distId, ids, bookId, handlerUid, page))
}
