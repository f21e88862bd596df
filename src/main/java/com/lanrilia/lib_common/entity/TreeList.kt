/*
 * Minimal id and name pair; both fields are nullable and mutable.
 */
package com.lanrilia.lib_common.entity

data class TreeList(
    var id: String? = null,
    var name: String? = null,
)
