/*
 * Describes how an edit-form field accepts input, and every property is nullable and immutable.
 */
package com.lanrilia.lib_common.entity

data class EditFormInputVo(
	val kind: String?,
	val multiline: Boolean?,
	val precision: Int?
)
