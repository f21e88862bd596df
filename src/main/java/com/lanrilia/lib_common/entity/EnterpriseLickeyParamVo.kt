/*
 * Holds the nullable expireTime, limitTimed and startTime strings carried by
 * EnterpriseLickeyDetail.paramVo.
 */
package com.lanrilia.lib_common.entity

data class EnterpriseLickeyParamVo(
    val expireTime: String?,
    val limitTimed: String?,
    val startTime: String?
)
