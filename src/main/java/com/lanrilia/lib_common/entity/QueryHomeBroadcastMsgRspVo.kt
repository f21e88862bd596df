package com.lanrilia.lib_common.entity

/**
 * 首页广播消息
 */
data class QueryHomeBroadcastMsgRspVo(
    /** 创建时间 **/
    val createTime: String? = null,
    val id: String? = null,
    /** 广播消息文本 **/
    val notice: String? = null,
    /** 状态 **/
    val status: String? = null,
    /** 标题 **/
    val title: String? = null
)
