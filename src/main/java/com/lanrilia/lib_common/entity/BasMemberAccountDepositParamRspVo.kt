/*
 * Holds three nullable deposit-bill setting strings with no defaults, so each must be passed
 * explicitly.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class BasMemberAccountDepositParamRspVo(
    val acctDepBillPaynoRequired: String?,
    val acctDepBillPayvchRequired: String?,
    val acctDepBillSettingCustom: String?,
) : Serializable {
}
