/*
 * Serializable code-and-name pair, both required non-null; only code can be reassigned after
 * construction.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class Status(
    var code: String,
    val name: String
) : Serializable
