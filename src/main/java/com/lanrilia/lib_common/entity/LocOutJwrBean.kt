package com.lanrilia.lib_common.entity

/**
 * 首饰出库
 */
data class LocOutJwrBean(
    var number: String? = null,//定制成本分组
    var quantity: String? = null,//数量
    var weight: Double? = null//重量 double  可为空
)
