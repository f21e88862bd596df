package com.lanrilia.lib_common.entity

import java.io.Serializable

/* 客户账户金额详情信息*/
data class MemberAccountDepositRspVo(
    val id: String?,
    val acctId: String?,
    val scmId: String?,
    val remark: String?,
    val deleted: String?,
    val enabled: MemberAccountDepositEnaRspVo?,
    val seq: Int?,
    val kind: String?,
    val name: String?,
    val unit: String?,
    val imgUrl: String?
) : Serializable
