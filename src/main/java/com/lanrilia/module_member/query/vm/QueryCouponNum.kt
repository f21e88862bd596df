package com.lanrilia.module_member.query.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryCouponNumReq
import com.lanrilia.lib_common.entity.QueryCouponNumResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
* @description
* 查询 会员优惠券数量
*/
internal suspend fun MemberManagerService.queryCouponNum(
    req:QueryCouponNumReq
):BaseModel<QueryCouponNumResp> = NetRequest.memberService.queryCouponNum(RequestModel(req))
