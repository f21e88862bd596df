package com.lanrilia.module_member.stored_value.vm

// 支付类型

private fun queryMemberBillDepositPaymentListNoOp() = Unit
