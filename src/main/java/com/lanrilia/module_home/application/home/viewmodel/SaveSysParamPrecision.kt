/*
 * Stores each non-null precision field of a SysParamBean in MMKV under a key equal to the field
 * name, so a null bean or null field writes nothing.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.SysParamBean

val saveSysParamPrecision: (SysParamBean?) -> Unit = {
    it?.jwRkPrecisionJjz?.let { jwRkPrecisionJjz ->
        MmkvUtils.put("jwRkPrecisionJjz", jwRkPrecisionJjz)
    }
    it?.jwRkPrecisionZjz?.let { jwRkPrecisionZjz ->
        MmkvUtils.put("jwRkPrecisionZjz", jwRkPrecisionZjz)
    }
}
