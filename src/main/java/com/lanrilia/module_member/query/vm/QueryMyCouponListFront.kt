package com.lanrilia.module_member.query.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryMyCouponListFrontReq
import com.lanrilia.lib_common.entity.QueryMyCouponListFrontResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
* @description
* 查询 会员优惠券
*/
internal suspend fun MemberManagerService.queryMyCouponListFront(
    req:QueryMyCouponListFrontReq
):BaseModel<QueryMyCouponListFrontResp> = NetRequest.memberService.queryMyCouponListFront(
    RequestModel(req)
)
