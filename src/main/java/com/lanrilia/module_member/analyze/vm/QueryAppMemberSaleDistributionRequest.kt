package com.lanrilia.module_member.analyze.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AppCountLevelRspVo
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

// Request used by ModuleMemberGuestUnitVModel.queryAppMemberSaleDistribution
internal suspend fun queryAppMemberSaleDistributionRequest(model: RequestBody): BaseModel<ArrayList<AppCountLevelRspVo>> =
    NetRequest.memberService.queryAppMemberSaleDistribution(model)
