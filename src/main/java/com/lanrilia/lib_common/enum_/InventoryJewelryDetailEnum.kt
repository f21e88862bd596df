/*
 * Integer codes choosing which inventory detail fields are returned, from DEFAULT 0 to APP_MODIFY
 * 6.
 */
package com.lanrilia.lib_common.enum_

/**
 * 商品库存详情返回字段
 *
 */
enum class InventoryJewelryDetailEnum(val value: Int) {
    /**
     * 默认
     */
    DEFAULT(0),

    /**
     * app库存显示字段
     */
    APP_STOCK(1),

    /**
     * app销售显示字段
     */
    APP_SALE(2),

    /**
     * app条码显示字段
     */
    APP_BARCODE(3),

    /**
     * app成本显示字段
     */
    APP_COST(4),

    /**
     * 利润信息显示字段
     */
    APP_PROFIT(5),

    /**
     * 修改信息页显示字段
     */
    APP_MODIFY(6),


    /**
     * Each value now equals its ordinal, but reordering breaks that, so read value.
     */
    ;
}
