/*
 * Holds a mutable title, its color string and an optional count, with the color defaulting to
 * #FF9B50.
 */
package com.lanrilia.lib_common.entity

data class ZhxfhyTitleBean(
    var color: String = "#FF9B50",
    var title: String = "",
    var count: String? = ""
)
