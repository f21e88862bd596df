/*
 * Carries optional pricing and grouping fields such as brand, store, group, fineness and sales
 * category; every property defaults to null, so any subset can be set.
 */
package com.lanrilia.lib_common.entity

data class HomeMetalPriceGroupRequestBean(
    var laborPrice: Double? = null, //工费
    var laborFee: Double? = null,
    var price: Double? = null,      //金价
    var brandId: String? = null,    //品牌ID
    var distId: String? = null,     //门店ID
    var groupId: String? = null,    //分组ID
    var met: String? = null,        //成色
    var metCtn: String? = null,     //成色
    var recKindId: String? = null,
    var saleCateId: String? = null, //销售分类ID
)
