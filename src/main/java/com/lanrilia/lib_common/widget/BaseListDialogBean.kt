/*
 * Serializable list-dialog entry; checked marks the selected row, and userList can nest more
 * entries of the same type.
 */
package com.lanrilia.lib_common.widget

import java.io.Serializable

data class BaseListDialogBean(
    var id: String? = null,
    var name: String? = null,
    var checked: Boolean = false,
    var code: String? = null,
    var userList: MutableList<BaseListDialogBean>? = null,
    var phone: String? = null,
    var isDefault: String? = null
) : Serializable
