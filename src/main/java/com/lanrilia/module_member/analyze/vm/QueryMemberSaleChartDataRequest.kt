/*
 * Suspends on the member service's sale chart call with the given body and returns its wrapped
 * list of chart entries.
 */
package com.lanrilia.module_member.analyze.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

suspend fun queryMemberSaleChartDataRequest(model: RequestBody): BaseModel<ArrayList<MemberChartRspVoBean>> =
    NetRequest.memberService.queryMemberSaleChartData(model)
