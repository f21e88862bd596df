package com.lanrilia.lib_common.entity

/**
 * Every field is nullable, so readers must handle missing values.
 */
data class InventoryJewelInfoByRVo(
    val id: String?,
    val number: String?,//货号
    val name: String?,//名称
    val met: String?,//金属
    val metCtn: String?,//金含量
    val metWt: String?,//金重
    val mstn: String?,//主石
    val cls: String?,//石料
    val totalWt: String?,//总重
    val size: String?,//手寸
    val mstnWt: String?//主石重
)
