/*
 * Describes a date input's format, kind and optional range, with every field nullable.
 */
package com.lanrilia.lib_common.entity

data class DateFormInputVo(
    val acountTime: String?,
    val format: String?,
    val kind: String?,
    val range: DateFormInputRangeVo?
)
