/*
 * Holds the paging and filter values for an expenses list query, made Serializable so the whole
 * object can be passed along.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * curPage defaults to 1 and pageSize to 20, and every other field defaults to null.
 */
data class ExpensesPageReqVo(
    var curPage: Int = 1,
    var pageSize: Int = 20,
    //单据状态
    var bizStatus: String? = null,
    //单据日期
    var bizTime: String? = null,
    var distId: String? = null,
    var id: String? = null,
    var ids: List<String>? = null,
    var kind: String? = null,
    var maxBizTime: String? = null,
    var minBizTime: String? = null,
    var number: String? = null,
    var payment: String? = null,
    var status: String? = null,
    var uid: String? = null,
    var deptId: String? = null,
) : Serializable
