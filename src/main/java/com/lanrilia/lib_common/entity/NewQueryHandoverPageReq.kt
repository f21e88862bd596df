package com.lanrilia.lib_common.entity

/**
 * Description : 包含 搜索的 单据 请求信息 扩展
 */
data class NewQueryHandoverPageReq(

    /**
     * 单据请求信息
     */
    var queryHandoverPageReq: QueryHandoverPageReq? = null,

    /**
     * 搜索交付负责人
     */
    var mScreenJiaoBFzr: String? = null,

    /**
     * 搜索接收负责人
     */
    var mScreenJieBFzr: String? = null,
)
