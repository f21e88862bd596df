package com.lanrilia.lib_common.entity

/**
 * 账户信息
 */
data class AccountRspVo(
    val bankAcctNo: String?,//银行账号
    val bankName: String?,//银行名称
    val id: String?,//账户Id
    val name: String?,//账户名称
    val number: String?, //账户编码
    var checked: Boolean = false
)
