/*
 * Lists period kinds, each carrying a string value identical to its constant's name.
 */
package com.lanrilia.lib_common.entity

enum class PeriodKindEnum(val value: String) {
    CST("CST"),
    YEAR("YEAR"),
    MONTH ("MONTH"),
    QUARTER("QUARTER")

}
