/*
 * Immutable, serializable pair of a field name and a sort value, both defaulting to null.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class Sort(
    val field: String? = null,
    val sort: String? = null
) : Serializable
