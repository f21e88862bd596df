/*
 * Holds eleven nullable jewel fields, named as in InventoryJewelInfoByRVo but in a different
 * constructor order.
 */
package com.lanrilia.lib_common.entity

data class InventoryJewelInfoVo(
    val met: String?,
    val metCtn: String?, val mstn: String?, val cls: String?, val metWt: String?, val size: String?, val mstnWt: String?,
    val id: String?, val name: String?, val number: String?, val totalWt: String?
)
