package com.lanrilia.module_member.analyze.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AppCountLevelRspVo
import com.lanrilia.lib_common.http.NetRequest
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

// Request block used by ModuleMemberGuestUnitVModel.queryMemberDistribution
internal fun queryMemberDistribution(model: RequestBody): suspend CoroutineScope.() -> BaseModel<ArrayList<AppCountLevelRspVo>> =
    {
        NetRequest.memberService.queryMemberDistribution(model)
    }
