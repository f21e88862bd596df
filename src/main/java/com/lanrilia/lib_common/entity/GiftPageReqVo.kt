package com.lanrilia.lib_common.entity

import java.io.Serializable
import java.math.BigDecimal

//礼品分页查询请求
data class GiftPageReqVo(
    var curPage: Int = 1,
    var pageSize: Int = 20,
    var cateIdList: ArrayList<String>? = null,
    var distId: String? = null,  //	uid,经销商id
    var giveable: String? = null,  //	可赠送 0不可赠送，1可赠送
    var shipable: String? = null,  //	可发货 0不可发货 1可发货
    var minSalePrice: BigDecimal? = null,
    var maxSalePrice: BigDecimal? = null,
    var unit: String? = null,  //	参与计量商品单位
    var kind: String? = null,  //	商品类型,01普通商品，03保理商品
    var name: String? = null,  //	填充名称与编号
    var number: String? = null,  //	填充名称与编号
    var uid: String? = null,  //	经销商id
    var sort: HomeDistPurchaseSortBaseVo = HomeDistPurchaseSortBaseVo()
) : Serializable
