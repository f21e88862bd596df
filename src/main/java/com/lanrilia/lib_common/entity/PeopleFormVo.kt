/*
 * Carries one form field's configuration; every property is nullable, and only defaultValue and
 * permission can be reassigned after construction.
 */
package com.lanrilia.lib_common.entity

data class PeopleFormVo(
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
