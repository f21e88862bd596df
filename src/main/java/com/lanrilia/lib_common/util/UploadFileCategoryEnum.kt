/*
 * Lists upload file categories, each holding its own name as its string value.
 */
package com.lanrilia.lib_common.util

enum class UploadFileCategoryEnum(val value : String) {
    COMM("COMM"),
    JW("JW"),
    REP("REP"),
    OMAT("OMAT"),
    EXP("EXP")
}
