/*
 * Lowercase codes for industry level: both industries, original only, or no.
 */
package com.lanrilia.lib_common.enum_

enum class OriginalLevelEnum(val value: String) {
    /**
     * 本行业和原行业
     */
    BOTH("both"),

    /**
     * 原行业
     */
    ORIGINAL("original"),

    /**
     * 否
     */
    NO("no"),
    ;
}
