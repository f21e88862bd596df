package com.lanrilia.lib_common.entity

/**
 * Every field is nullable and defaults to null, so callers fill only what applies; weights and
 * quantity are held as strings, not numbers.
 */
data class AddJewelBillDistOutReq(
    var accWt: String? = null,//附加工费
    var autoRet: String? = null,//自动回退
    var bizTime: String? = null,//单据日期
    var cateId: String? = null,//首饰分类
    var counterIdIn: String? = null,//目的柜台
    var counterIdOut: String? = null,//原始柜台
    var distIdIn: String? = null,//目的配送仓
    var distIdOut: String? = null,//原始配送仓
    var kind: String? = null,//类别
    var locIdIn: String? = null,//目的库位
    var metWt: String? = null,//基本金工费
    var mstnWt: String? = null,//主石工费
    var number: String? = null,//单号
    var numbers: MutableList<String>? = null,//明细信息
    var quantity: String? = null,//下单数量
    var remark: String? = null,//备注
    var sstnWt: String? = null,//副石工费
    var totalWt: String? = null,//总工费
    var emsNo:String? = null,
)
