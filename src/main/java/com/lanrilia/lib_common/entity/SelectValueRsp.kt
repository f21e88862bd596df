/*
 * One selectable option with a name, a value and a checked flag that defaults to false.
 */
package com.lanrilia.lib_common.entity

data class SelectValueRsp(
    /**
     * 名称
     */
    var name: String? = null,
    /**
     * 值
     */
    var value: String? = null,

    var checked: Boolean = false
)
