/*
 * Holds query parameters for a paged list: page 1 of 20 rows by default, a Sort, and optional
 * filters such as phone, status and a receive-time range, left null until set.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if Sort is serializable too.
 */
data class SaleWriteOffRecordReq(
    var appManualQryCode: String? = null,
    var auditUid: String? = null,
    var curPage: Int = 1,
    var pageSize: Int = 20,
    var phone: String? = null,
    var recvBillNo: String? = null,
    var recvManner: Int? = 1,
    var recvTimeEnd: String? = null,
    var recvTimeStart: String? = null,
    var status: String? = null,
    var userName: String? = null,
    var vdistId: String? = null,
    var vcode: String? = null,
    var distName: String? = null,
    var sort: Sort = Sort(),
    var timeType: Int? = null,
    var euid: String? = null
) : Serializable
