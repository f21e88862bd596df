/*
 * Message record that also exposes its update time as display text, with a placeholder when the
 * time is missing.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil

data class DistMessage(
    val opsName: String?,//运维人员名称
    val belongDistName: String?,//分销商名称
    val belongUser: String?,//运维人员手机号
    val updateTime: String?//更新时间
) {
    /**
     * Computed on each read from updateTime: null or empty gives "--", otherwise
     * DateUtil.DateToString formats it in YYYY_MM_DD_HH_MM_SS style.
     */
    var updateTimeStr: String? = null
        get() = if (updateTime.isNullOrEmpty()) "--" else DateUtil.DateToString(updateTime, DateStyle.YYYY_MM_DD_HH_MM_SS)
}
