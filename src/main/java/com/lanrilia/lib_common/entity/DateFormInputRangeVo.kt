/*
 * Holds optional start and end names for a ranged date input; both may be null.
 */
package com.lanrilia.lib_common.entity

data class DateFormInputRangeVo(
    val endName: String?,
    val startName: String?
)
