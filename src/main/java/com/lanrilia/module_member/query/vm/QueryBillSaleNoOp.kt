package com.lanrilia.module_member.query.vm

/**
* @description : 查询销售单时使用的默认空回调
*/

internal val queryBillSaleNoOp: () -> Unit = {}
