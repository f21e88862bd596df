package com.lanrilia.module_member.stored_value.vm

// 执行调额

private fun queryMemberBillDepositMatchResultNoOp() = Unit
