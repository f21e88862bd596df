package com.lanrilia.lib_common.entity

/**
 * The last four properties have no defaults, so every constructor call must supply them.
 */
data class StockSheetBean(
    var id: String? = "", // 单据id
    var billNo: String? = "", // 单据编号
    var status: String? = "", // 库存单状态
    var isPrepared: String? = "", // 是否生成供应商单据
    var createTime: String? = "", // 创建时间
    var rangeDesc: String? = "",
    var normalNum: Int = 0, // 正常数量
    var loseNum: Int = 0, // 损耗数量
    var profitNum: Int = 0, // 积余数量
    val locName: String?, // 门店名称
    val locId: String?, // 门店id
    val distId: String?, // 合作商id
    val distName: String? //合作商
)
