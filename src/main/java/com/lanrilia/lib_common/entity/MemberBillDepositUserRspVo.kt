/*
 * Pairs a user id with a user name, both nullable, as a Serializable value.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class MemberBillDepositUserRspVo(
    val userId: String?,
    val userName: String?
) : Serializable
