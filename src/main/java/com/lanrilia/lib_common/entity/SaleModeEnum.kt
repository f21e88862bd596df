/*
 * Lists the sale modes, each carrying a display string in value.
 */
package com.lanrilia.lib_common.entity

enum class SaleModeEnum(val value: String) {
    LAB("标签价"),
    CGD("变金价"),
    CSN("变石价"),
    CGS("变金石")
}
