/*
 * Envelope that wraps a typed param. Version is read at construction, and timestamp defaults to 0.
 */
package com.lanrilia.lib_common.http.bean

import com.lanrilia.lib_common.util.VersionUtils

data class RequestModel<T>(
    val param: T,
    val sign: String? = "",
    val signType: String? = "",
    val source: String? = "",
    val version: String = VersionUtils.getAppVersionName(),
    val timestamp: Int = 0
)
