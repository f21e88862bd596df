/*
 * Holds one goods record of a stock check with every field nullable; price is a Double, while
 * weights and quantities stay strings.
 */
package com.lanrilia.lib_common.entity

data class QueryStockCheckGoodsDetail(
    val category: String?,
    val checkUser: String?,
    val createTime: String?,
    val createUser: String?,
    val metWt: String?,
    val mstnQty: String?,
    val mstnWt: String?,
    val name: String?,
    val number: String?,
    val price: Double?,
    val status: String?,
    val updateTime: String?,
    val updateUser: String?,
    val imgUrl: String?
)
