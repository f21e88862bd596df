/*
 * Form field description; only defaultValue and permission can be reassigned after construction.
 */
package com.lanrilia.lib_common.entity

/**
 * Every property is nullable, so readers must handle missing values.
 */
data class SelectFormVo(
        val canDeleted: Boolean?,
        var defaultValue: ArrayList<String>?,
        val id: String?,
        val input: DeptFormInputVo?,
        val kind: String?,
        val name: String?,
        val placeholder: String?,
        val required: Boolean?,
        var permission: String?
)
