package com.lanrilia.lib_common.entity

/**
 * 修改分店进货单 表
 */
data class UpdateJewelryBillDistInReqVo(
    var id: String? = null,// 主键id
    var auditTime: String? = null,// 审核时间
    var auditUid: String? = null,// 审核人
    var bizTime: String? = null,// 入账时间
    var cateId: String? = null,// 第二品类
    var confirmTime: String? = null,// 确认时间
    var confirmUid: String? = null,//  确认人
    var counterIdIn: String? = null,
    var counterIdOut: String? = null,
    var distIdIn: String? = null,
    var distIdOut: String? = null,
    var kind: String? = null,// 单据类型
    var locIdOut: String? = null,// 出库单位
    var details: List<AddJewelryBillDetails>? = null,
    var printedCnt: String? = null,// 打印次数
    var quantity: String? = null,// 总数量
    var remark: String? = null,
    var uid: String? = null,// 录单用户
    var weight: String? = null,// 总克重
    var brandId: String? = null, // 镶嵌工厂
    var emsNo: String? = null, // 生产批号
)
