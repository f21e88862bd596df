/*
 * HOME and DETAIL requests map to the string codes 0 and 1.
 */
package com.lanrilia.lib_common.enum_

enum class PerformanceAndCommissionRequestEnum(val value: String) {
    HOME("0"),
    DETAIL("1"),
    ;
}
