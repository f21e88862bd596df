/*
 * Lists four drill-down types; each entry's value string is identical to its constant name.
 */
package com.lanrilia.module_home.application.inventoryQuery.viewmodel

//数据穿透类型

enum class DataPenetrationTypeEnum(val value:String) {
    INVENTORY_QUERY("INVENTORY_QUERY"),//库存查询
    INVENTORY_COST("INVENTORY_COST"),//库存成本
    SALES_QUERY("SALES_QUERY"),//销售查询
    SALES_PROFIT("SALES_PROFIT"),//销售利润
}
