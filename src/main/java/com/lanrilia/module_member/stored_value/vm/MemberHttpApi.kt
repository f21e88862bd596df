package com.lanrilia.module_member.stored_value.vm

/**
 * The deposit-bill service as the stored-value view models call it (memberHttpApi.xxx(..)):
 * the request functions beside it (queryMemberBillDepositDetail, updateBillStatusForAudit, ...)
 * are its members.
 */
internal object MemberHttpApi

internal val memberHttpApi: MemberHttpApi = MemberHttpApi

/** The member-account service as they call it (basHttpApi.xxx(..)). */
internal object BasHttpApi

internal val basHttpApi: BasHttpApi = BasHttpApi
