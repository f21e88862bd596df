package com.lanrilia.lib_common.entity

/**
 * Pairs the page request with its screen filters; all three may be null.
 */
data class NewCompanyReceiptPageReq(
    /**
     * 单据请求对象
     */
    var companyReceiptPageReq: CompanyReceiptPageReq? = null,

    /**
     * 搜索关键词 单据编号
     */
    var mScreenKw: String? = null,

    /**
     * 搜索 单据状态 （单据类型）
     */
    var mScreenStatus: String? = null
)
