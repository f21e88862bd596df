package com.lanrilia.module_member.query.vm

/**
 * The member service as MemberDetailMoreVModel calls it (memberManagerService().xxx(..)): the
 * request functions beside it (getBillSaleById, getMemberInfoById, queryBillSale, ...) are its
 * members.
 */
internal object MemberManagerService

internal fun memberManagerService(): MemberManagerService = MemberManagerService
