/*
 * Serializable pair of code and name, both non-null and fixed after construction.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class RelatedKind (
    val code:String,
    val name:String
): Serializable
