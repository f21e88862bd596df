package com.lanrilia.module_member.stored_value.vm

// 获取销售员列表

private fun queryMemberBillDepositDistSalerListNoOp() = Unit
