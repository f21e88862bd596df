/*
 * Describes one edit-form field; only defaultValue and permission are mutable, and the rest are
 * fixed at construction.
 */
package com.lanrilia.lib_common.entity

data class EditFormVo(
	val canDeleted: Boolean?,
	var defaultValue: String?,
	val id: String?,
	val input: EditFormInputVo?,
	val kind: String?,
	val name: String?,
	val placeholder: String?,
	val required: Boolean?,
	var permission: String?
)
