/*
 * Stock check states. Here SUBMITTED is N and UNCHECK is L, whereas in BarcodeCheckStateEnum N
 * means UNCHECK, so compare codes only within one enum.
 */
package com.lanrilia.lib_common.enum_

/**
 * 库存交账状态
 */
enum class StockCheckStateEnum (val value: String) {

    /**
     * 未校验
     */
    UNCHECK("L"),
    /**
     * 已校验
     */
    CHECKED("CHECKED"),

    /**
     * 已交账
     */
    SUBMITTED("N"),

    /**
     * 库存校验：未查询到商品
     */
    NOT_EXIST("NOT_EXIST"),
    /**
     * 库存校验：当前交账单内未查询到此商品
     */
    NOT_EXITS_IN_CURRENT_SHEET("NOT_EXITS_IN_CURRENT_SHEET")
    ;

}
