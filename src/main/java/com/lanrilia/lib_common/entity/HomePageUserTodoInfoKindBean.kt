package com.lanrilia.lib_common.entity

/**
 * Code and name pair; only code is matched against fixed strings.
 */
data class HomePageUserTodoInfoKindBean(
    val code: String,
    val name: String
)
