/*
 * Carries one picked order line: its bill, goods, SKU and gift fields plus an integer quantity,
 * and is Serializable so it can travel as one object.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class OrderPickRspVo(
    val billId: String,
    val billNo: String,
    val cateName: String,
    val detailId: String,
    val distId: String,
    val distName: String,
    val expId: String,
    val giftName: String,
    val giftNum: String,
    val goodsId: String,
    val id: String,
    val imgUrl: String,
    val orderId: String,
    val quantity: Int,
    val skuId: String,
    val spuId: String
) : Serializable
