/*
 * Pairs a code with a name, typing VersionBean's enabled, forceUpdate and kind fields.
 */
package com.lanrilia.lib_common.entity

/**
 * Both values may be null, so readers must handle missing entries.
 */
data class VersionEnabled(
        val code: String?,
        val name: String?
)
