/*
 * Describes one date form field with its input settings, default values, placeholder and flags.
 */
package com.lanrilia.lib_common.entity

/**
 * defaultValue, selTimeInterval and permission are var, so they can change after construction.
 */
data class DateFormVo(
    val canDeleted: Boolean?,
    var defaultValue: ArrayList<String>?,
    val id: String?,
    val input: DateFormInputVo?,
    val kind: String?,
    val name: String?,
    val placeholder: String?,
    //是否必填
    val required: Boolean?,
    //保存选择的时间段
    var selTimeInterval: String? = null,
    //权限
    var permission: String?
)
