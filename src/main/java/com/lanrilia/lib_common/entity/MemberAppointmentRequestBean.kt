/*
 * Mutable, Serializable set of filters and paging values for a member appointment query.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Only curPage and pageSize have non-empty defaults (page 1, 20 rows); other strings default to
 * empty and dayStatus to null.
 */
data class MemberAppointmentRequestBean(
    var curPage: Int = 1,
    var pageSize: Int = 20,
    var distIds: String = "",
    var suppIdStr: String = "",
    var srvIds: String = "",
    var serIdStr: String = "",
    var membName: String = "",
    var phone: String = "",
    var opsId: String = "",
    var status: String = "",    // 状态
    var statusStr: String = "",
    var beginTime: String = "",
    var endTime: String = "",
    var dayStatus: Int? = null
) : Serializable
