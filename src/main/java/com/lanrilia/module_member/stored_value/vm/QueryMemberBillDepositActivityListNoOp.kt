/*
 * Declares a file-private lambda that takes no arguments and does nothing.
 */
package com.lanrilia.module_member.stored_value.vm

private val QueryMemberBillDepositActivityListNoOp: () -> Unit = {}
