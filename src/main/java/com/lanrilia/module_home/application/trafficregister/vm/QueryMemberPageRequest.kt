/*
 * Suspends while one page of members matching a search term is fetched from the member service,
 * with parameters built by MemberHttpModel.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.MemberPageRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel

internal suspend fun queryMemberPageRequest(search: String, page: Int, scmId: String?): BaseModel<BasePageModel<MemberPageRsp>> {
    // A null scmId is replaced by an empty string before it reaches the parameter builder.
    return NetRequest.memberService.queryMemberPage(MemberHttpModel.buildQueryMemberPageParam(search, page, scmId ?: ""))
}
