package com.lanrilia.module_member.query.vm

/**
* @description
* 查询 会员优惠券 时使用的默认空回调
*/
internal val queryMyCouponListFrontNoOp: () -> Unit = {}
