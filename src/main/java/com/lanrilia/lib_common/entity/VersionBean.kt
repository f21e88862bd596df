package com.lanrilia.lib_common.entity

/**
 * @Desc 版本更新实体类
 */
data class VersionBean(
    val enabled: VersionEnabled? = null,
    val forceUpdate: VersionEnabled? = null,
    val kind: VersionEnabled? = null,
    val id: String? = null,
    val remark: String? = null,
    val version: String? = null,
    val binUrl: String? = null
)
