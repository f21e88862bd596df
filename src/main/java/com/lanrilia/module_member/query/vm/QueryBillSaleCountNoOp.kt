package com.lanrilia.module_member.query.vm

/**
* @description : 查询销售单统计时使用的默认空回调
*/

internal val queryBillSaleCountNoOp: () -> Unit = {}
