/*
 * Pairs an expenses page request with pay-type and status screen filters, all nullable.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Every field defaults to null, so the no-argument constructor builds an empty instance.
 */
data class ExpensesPageReqVoByScreen(
    var expensesPageReqVo: ExpensesPageReqVo? = null,
    var mScreenPayType: String? = null,
    var mScreenStatus: String? = null
) : Serializable
