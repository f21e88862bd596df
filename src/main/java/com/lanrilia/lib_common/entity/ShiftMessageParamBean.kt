/*
 * Carries distId with a month and year, all reassignable.
 */
package com.lanrilia.lib_common.entity

data class ShiftMessageParamBean(
    var distId: String?,
    var month: Int,
    var year: Int
)
