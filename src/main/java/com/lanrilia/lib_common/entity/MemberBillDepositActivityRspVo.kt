/*
 * Serializable response value holding an activity id, name and recharge parameter, all nullable.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class MemberBillDepositActivityRspVo(
    val actId: String?,
    val actName: String?,
    val param: ActivityRechargeParam?

) :Serializable
