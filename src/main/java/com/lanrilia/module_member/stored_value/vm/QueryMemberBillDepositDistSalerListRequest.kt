package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberBillDepositUserRspVo
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody
import java.util.ArrayList

// 获取销售员列表
internal suspend fun MemberHttpApi.queryMemberBillDepositDistSalerList(body: RequestBody): BaseModel<ArrayList<MemberBillDepositUserRspVo>> =
        NetRequest.memberService.queryMemberBillDepositDistSalerList(body)
