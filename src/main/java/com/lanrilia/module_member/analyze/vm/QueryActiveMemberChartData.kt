package com.lanrilia.module_member.analyze.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.http.NetRequest
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

// Request block used by ModuleMemberGuestUnitVModel.queryActiveMemberChartData
internal fun queryActiveMemberChartData(model: RequestBody): suspend CoroutineScope.() -> BaseModel<ArrayList<MemberChartRspVoBean>> =
    {
        NetRequest.memberService.queryActiveMemberChartData(model)
    }
