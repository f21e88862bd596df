package com.lanrilia.lib_common.entity

/**
 * 首页弹框
 */
data class QueryHomePopMsgRspVo(
    /** 创建时间 **/
    val createTime: String? = null,
    /** 是否强提醒 **/
    val forceWarning: String? = null,
    val id: String? = null,
    /** 弹框类型 **/
    val popKind: String? = null,
    /** 弹框文本 **/
    val popText: String? = null,
    /** 弹框图片链接 **/
    val popUrlList: List<String>? = null,
    /** 状态 **/
    val status: String? = null,
    /** 标题 **/
    val title: String? = null
)
