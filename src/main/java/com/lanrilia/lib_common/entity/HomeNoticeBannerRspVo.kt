package com.lanrilia.lib_common.entity

/**
 * 首页公告横幅: one page of the notice banner dialog.
 */
data class HomeNoticeBannerRspVo(
    val id: String? = null,
    /** 标题 **/
    val title: String? = null,
    /** 横幅图片链接 **/
    val imgUrl: String? = null,
    /** 点击打开的链接 **/
    val linkUrl: String? = null,
    /** 跳转类型 **/
    val kind: String? = null,
    /** 创建时间 **/
    val createTime: String? = null,
    /** 状态 **/
    val status: String? = null
)
