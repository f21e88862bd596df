/*
 * Holds a color string with a mutable selected flag, false by default.
 */
package com.lanrilia.lib_common.entity

data class ShiftManagerColorBean(
    val color: String = "",
    var selected: Boolean = false
)
