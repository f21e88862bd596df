package com.lanrilia.lib_common.entity

//accWt: 结算类型[0无 1方1圆2总]
//auditTime: 审核时间
//auditUid: 审核工号
//bizTime: 转移时间
//brandId: 品牌
//cateId: 品类
//confirmTime: 确认时间
//confirmUid: 确认工号
//counterIdIn: 转入专柜
//counterIdOut: 转出专柜
//distIdIn: 转入经销商
//distIdOut: 转出经销商
//emsNo: 发货单号
//kind: 0-流转；1-申请；2-售货员领用
//locIdOut: 转出库位
//metWt: 金代码拼接字符串(f2t50a30m60f40t30y20=50,50,30,60,40,30,20)
//mstnWt: 主石代码拼接字符串
//number: 转移单号
//printedCnt: 打印次数
//remark: 备注
//sstnWt: 副石代码拼接字符串
data class AddJewelBillDistInReqVo(
    var accWt: String? = null,
    var auditTime: String? = null,
    var auditUid: String? = null,
    var bizTime: String? = null,
    var brandId: String? = null,
    var cateId: String? = null,
    var confirmTime: String? = null,
    var confirmUid: String? = null,
    var counterIdIn: String? = null,
    var counterIdOut: String? = null,
    var distIdIn: String? = null,
    var distIdOut: String? = null,
    var emsNo: String? = null,
    var kind: String? = null,
    var locIdOut: String? = null,
    var metWt: String? = null,
    var mstnWt: String? = null,
    var number: String? = null,
    var numbers: List<String?>? = null,
    var printedCnt: String? = null,
    var quantity: String? = null,
    var remark: String? = null,
    var sstnWt: String? = null,
    var totalWt: String? = null,
    var uid: String? = null
)
