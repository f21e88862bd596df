package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * One property of an order's goods, e.g. 颜色: 白.
 */
data class SkuProVo(
    val name: String?,
    val value: String?
) : Serializable
