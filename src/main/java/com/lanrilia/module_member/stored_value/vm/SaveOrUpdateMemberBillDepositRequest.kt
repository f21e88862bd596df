package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberBillDepositSaveOrUpdateReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

// 保存调额单
internal suspend fun MemberHttpApi.saveOrUpdateMemberBillDeposit(memberBillDepositSaveOrUpdateReqVo: RequestModel<MemberBillDepositSaveOrUpdateReqVo>): BaseModel<String> =
        NetRequest.memberService.saveOrUpdateMemberBillDeposit(memberBillDepositSaveOrUpdateReqVo)
