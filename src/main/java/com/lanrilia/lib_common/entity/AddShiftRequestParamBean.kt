/*
 * Holds one required, non-null color string with no default value, so every construction must
 * supply it.
 */
package com.lanrilia.lib_common.entity

data class AddShiftRequestParamBean(
        var color: String
)
