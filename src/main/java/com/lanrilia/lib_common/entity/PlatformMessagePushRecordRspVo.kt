/*
 * Holds one record's sixteen text fields and a nested CommonContentVo, with nothing computed or
 * checked here.
 */
package com.lanrilia.lib_common.entity

/**
 * Every property is nullable and defaults to null, so any subset may be omitted, and equality
 * compares all seventeen values.
 */
data class PlatformMessagePushRecordRspVo(
    val content: String? = null,
    val createTime: String? = null,
    val epid: String? = null,
    val euid: String? = null,
    val id: String? = null,
    val param: String? = null,
    val phone: String? = null,
    val planId: String? = null,
    val puid: String? = null,
    val pushId: String? = null,
    val readTime: String? = null,
    val recvKind: String? = null,
    val recvTime: String? = null,
    val status: String? = null,
    val title: String? = null,
    val url: String? = null,
    val commonContentVo: CommonContentVo? = null
)
