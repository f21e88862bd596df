/*
 * Holds two system-parameter strings. Its companion reads the stored values from MmkvUtils under
 * its own key constants and returns them as nullable strings.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.core.util.MmkvUtils

/**
 * 系统参数表
 */
data class SysParamBean(
    val jwRkPrecisionJjz: String?,
    val jwRkPrecisionZjz: String?
) {
    companion object {
        const val JW_RK_PRECISION_JJZ = "jwRkPrecisionJjz"

        const val JW_RK_PRECISION_ZJZ = "jwRkPrecisionZjz"

        /**
         * Each call reads storage again, because nothing is cached here.
         */
        fun getJwRkPrecisionJjz(): String? = MmkvUtils.getString(JW_RK_PRECISION_JJZ)

        fun getJwRkPrecisionZjz(): String? = MmkvUtils.getString(JW_RK_PRECISION_ZJZ)

        // Property forms of the two getters above.
        val jwRkPrecisionJjz: String? @JvmName("jwRkPrecisionJjzProp") get() = getJwRkPrecisionJjz()
        val jwRkPrecisionZjz: String? @JvmName("jwRkPrecisionZjzProp") get() = getJwRkPrecisionZjz()

    }
}
