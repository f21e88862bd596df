package com.lanrilia.lib_common.entity

/**
 * 人员的默认收款账户 (an entry of UserBaseVo.defaultArr): 账户名称、银行账号、开户行.
 */
data class UserDefaultAcctVo(
    var acctName: String? = null,
    var acctNo: String? = null,
    var acctBank: String? = null,
)
