package com.lanrilia.module_member.analyze.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

// Request used by ModuleMemberGuestUnitVModel.queryActiveMemberChartData
internal suspend fun queryActiveMemberChartDataRequest(model: RequestBody): BaseModel<ArrayList<MemberChartRspVoBean>> =
    NetRequest.memberService.queryActiveMemberChartData(model)
