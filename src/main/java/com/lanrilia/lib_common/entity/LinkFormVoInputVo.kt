/*
 * Describes a component's input: the linked form, its type and whether several may be chosen.
 */
package com.lanrilia.lib_common.entity

data class LinkFormVoInputVo(
    val linkForm: DeptFormDefaultValueVo?,
    val linkFormType: String?,
    val multiple: Boolean?
)
