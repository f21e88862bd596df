/*
 * Holds a configurable content item with optional notice and pop-up parts; every field defaults to
 * null, and fields such as enabled and noticeEnabled are strings, not booleans.
 */
package com.lanrilia.lib_common.entity

data class CommonContentVo(
    val content: String? = null,
    val contentKind: String? = null,
    val enabled: String? = null,
    val forceWarning: String? = null,
    val name: String? = null,
    val notice: String? = null,
    val noticeEnabled: String? = null,
    val popKind: String? = null,
    val popText: String? = null,
    val popUrlList: List<String>? = null,
    val summary: String? = null
)
