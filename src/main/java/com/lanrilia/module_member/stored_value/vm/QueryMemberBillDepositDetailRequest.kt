package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberBillDepositDetailRspVo
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

// 查询储值单详情
internal suspend fun MemberHttpApi.queryMemberBillDepositDetail(body: RequestBody): BaseModel<MemberBillDepositDetailRspVo> =
        NetRequest.memberService.queryMemberBillDepositDetail(body)
