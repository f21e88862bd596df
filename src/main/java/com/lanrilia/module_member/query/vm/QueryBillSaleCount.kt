package com.lanrilia.module_member.query.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryBillSaleCountResp
import com.lanrilia.lib_common.entity.QueryBillSaleReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
* @description : 查询销售单统计
*/

internal suspend fun MemberManagerService.queryBillSaleCount(
    req:QueryBillSaleReq
): BaseModel<QueryBillSaleCountResp> = NetRequest.memberService.queryBillSaleCount(RequestModel(req))
