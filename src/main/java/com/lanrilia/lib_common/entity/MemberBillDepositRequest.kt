/*
 * Serializable holder of optional query filters, each null by default, plus paging fields.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Only curPage among the paging fields is mutable, so callers can step pages from 1 while pageSize
 * stays 20 and type stays "app".
 */
data class MemberBillDepositRequest(
    var distId: String? = null,
    var slpUid: String? = null,
    var memberName: String? = null,
    var memberPhone: String? = null,
    var kind: String? = null,
    var number: String? = null,
    var status: String? = null,
    var confirmUid: String? = null,// 确认人
    var confirmBeginTime: String? = null,
    var confirmEndTime: String? = null,
    var curPage: Int = 1,
    val pageSize: Int = 20,
    val type: String = "app",
) : Serializable
