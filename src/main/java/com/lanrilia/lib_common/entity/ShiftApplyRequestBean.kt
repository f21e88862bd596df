package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * 换班
 */
data class ShiftApplyRequestBean(
    var curPage: Int = 1,
    var pageSize: Int = 20,
    var suppId: String? = null,
    var suppIdStr: String = "",
    var locId: String? = null,
    var locIdStr: String = "",
    var number: String? = null,
    var status: String? = null,
    var statusStr: String = "",
    var minBizTime: String? = null,
    var maxBizTime: String? = null,
    var dayStatus: Int? = null
) : Serializable
