package com.lanrilia.module_member.query.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryBillSaleReq
import com.lanrilia.lib_common.entity.QueryBillSaleResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
* @description : 查询销售单
*/

internal suspend fun MemberManagerService.queryBillSale(
    req:QueryBillSaleReq
):BaseModel<QueryBillSaleResp> = NetRequest.memberService.queryBillSale(RequestModel(req))
