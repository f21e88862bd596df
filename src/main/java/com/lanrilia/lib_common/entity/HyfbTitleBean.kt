/*
 * Holds a title, its selected flag and a kind string.
 */
package com.lanrilia.lib_common.entity

data class HyfbTitleBean(
    var title: String = "",
    var selected: Boolean = false,
    var kind: String = ""
)
