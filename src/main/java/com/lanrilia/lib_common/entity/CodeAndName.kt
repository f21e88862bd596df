/*
 * Pairs an optional, read-only code and name, each defaulting to null.
 */
package com.lanrilia.lib_common.entity

data class CodeAndName(val code: String? = null, val name: String? = null)
