package com.lanrilia.module_member.query.vm

/**
* @description
* 查询 会员优惠券数量 时使用的默认空回调
*/
internal val queryCouponNumNoOp: () -> Unit = {}
