/*
 * One list row: a name, a proportion text and a count.
 */
package com.lanrilia.lib_common.entity

data class HyfbListBean(
    var name: String? = "",
    var proportion: String? = "",
    var num: Int = 0,
)
