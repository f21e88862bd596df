package com.lanrilia.module_member.stored_value.vm

// 查询单个储值历史记录

private fun queryMemberBillDepositDetailNoOp() = Unit
