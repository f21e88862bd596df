package com.lanrilia.lib_common.entity

/**
 * 表单选择
 */
data class FormData(
    val id: String?,
    val name: String?,
    var checked:Boolean=false
)
