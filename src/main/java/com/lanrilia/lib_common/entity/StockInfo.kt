package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 *@description 易逝品库存信息相关实体类
 */
class StockInfo : Serializable {
    var stockId: String = "" // 库存ID
    var stockName: String = "" // 产品名称
    val type: String = "" // 产品类别
    var weight: String = "" // 单位斤数
    var costAmt: String? = "" // 成本
    var saleAmt: String? = "" // 售价
    var quantity: String = "" // 数量
    /**
     * Read-only and null by default, so callers must handle null as well as empty.
     */
    val counterStock: ArrayList<CounterStock>? = null // 当前库存数量
}
