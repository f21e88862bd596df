/*
 * Pairs a counter-transfer page request with its transfer-in seal, transfer-out seal and status
 * search filters, all nullable, mutable and defaulting to null.
 */
package com.lanrilia.lib_common.entity

data class NewQueryCounterTransferPageReq(
    /**
     * 单据请求对象
     */
    var companyReceiptPageReq: QueryCounterTransferPageReq? = null,

    /**
     * 搜索 转入公章
     */
    var mScreenInGz: String? = null,

    /**
     * 搜索 转出公章
     */
    var mScreenOutGz: String? = null,

    /**
     * 搜索 单据状态
     */
    var mScreenStatus: String? = null
)
