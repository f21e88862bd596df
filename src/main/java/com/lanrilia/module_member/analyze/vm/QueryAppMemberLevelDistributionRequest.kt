package com.lanrilia.module_member.analyze.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AppCountLevelRspVo
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

// Request used by ModuleMemberGuestUnitVModel.queryAppMemberLevelDistribution
internal suspend fun queryAppMemberLevelDistributionRequest(model: RequestBody): BaseModel<ArrayList<AppCountLevelRspVo>> =
    NetRequest.memberService.queryAppMemberLevelDistribution(model)
