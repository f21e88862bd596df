/*
 * Holds the settings of one linked-form component, and every constructor field may be null.
 */
package com.lanrilia.lib_common.entity

import java.util.ArrayList

/**
 * Only defaultValue, linkName and permission can be reassigned after construction.
 */
data class LinkFormVo(
    val canDeleted: Boolean?,
    val id: String?,//组件-id
    var defaultValue: ArrayList<DeptFormDefaultValueVo>?,
    val input: LinkFormVoInputVo?,
    val kind: String?,
    val name: String?,//组件-名称
    var linkName: String?,//组件-名称
    val placeholder: String?,
    val required: Boolean?,
    var permission: String?,
)
