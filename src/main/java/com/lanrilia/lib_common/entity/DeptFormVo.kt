/*
 * Describes one form field with its default entries and input choices; defaultValue and permission
 * can be reassigned.
 */
package com.lanrilia.lib_common.entity

data class DeptFormVo (
    val canDeleted: Boolean?,
    var defaultValue: ArrayList<DeptFormDefaultValueVo>?,
    val id: String?,
    val input: DeptFormInputVo?,
    val kind: String?,
    val name: String?,
    val placeholder: String?,
    val required: Boolean?,
    var permission: String?
)
