/*
 * Six scan setting patterns, numbered 0 to 5, each with a matching lowercase code.
 */
package com.lanrilia.lib_common.enum_

enum class ScanSettingPatternEnum(val value: String) {
    PATTERN0("pattern0"),
    PATTERN1("pattern1"),
    PATTERN2("pattern2"),
    PATTERN3("pattern3"),
    PATTERN4("pattern4"),
    PATTERN5("pattern5"),

    ;
}
