package com.lanrilia.module_member.stored_value.vm

// 保存调额单

private fun saveOrUpdateMemberBillDepositNoOp() = Unit
