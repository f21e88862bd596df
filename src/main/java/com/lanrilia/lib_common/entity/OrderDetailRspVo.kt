/*
 * Holds one order item's details, with prices, points, quantities and times all kept as Strings
 * and SKU properties as a list; Serializable allows Java object serialization.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Generated equals and hashCode cover all nineteen fields, comparing skuPros element by element.
 */
data class OrderDetailRspVo(
    val cateName: String,
    val id: String,
    val limitEndTime: String,
    val limitStartTime: String,
    val limitTime: String,
    val point: String,
    val price: String,
    val pricingWay: String,
    val quantity: String,
    val skuId: String,
    val skuPros: ArrayList<SkuProVo>,
    val spuImgUrl: String,
    val spuKind: String,
    val spuName: String,
    val spuNum: String,
    val spuParam: String,
    val spuUnit: String,
    val totalAmt: String,
    val totalPoint: String
):Serializable
