/*
 * Lists period keys, and each constant's value string matches its name exactly.
 */
package com.lanrilia.lib_common.entity

/**
 * 描述：日期枚举
 */
enum class DateStrEnum(val value: String){
    LASTMONTH("LASTMONTH"),
    NOWMONTH("NOWMONTH"),
    LASTQUARTER("LASTQUARTER"),
    NOWQUARTER("NOWQUARTER"),
    NOWYEAR("NOWYEAR")
}
