package com.lanrilia.module_member.query.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.BillSaleDetailResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel

/**
* @description
* 根据 id 和类型获取销售单详情
*/
internal suspend fun MemberManagerService.getBillSaleById(
    id      :String,
    type    :String
): BaseModel<BillSaleDetailResp> = NetRequest.memberService.getBillSaleById(MemberHttpModel.buildGetBillSaleByIdParam(
    id,
    type
))
