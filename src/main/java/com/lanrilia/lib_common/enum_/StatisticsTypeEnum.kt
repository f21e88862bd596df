/*
 * QUANTITY, METWT and AMOUNT statistics carry the string codes 1, 2 and 3.
 */
package com.lanrilia.lib_common.enum_

enum class StatisticsTypeEnum(val value: String) {
    QUANTITY("1"),
    METWT("2"),
    AMOUNT("3"),

    ;
}
