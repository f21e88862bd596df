/*
 * Barcode check states. UNCHECK and SUBMITTED use the letters N and Y, not their names.
 */
package com.lanrilia.lib_common.enum_

enum class BarcodeCheckStateEnum(val value: String) {

    /**
     * 已校验
     */
    CHECKED("CHECKED"),

    /**
     * 未校验
     */
    UNCHECK("N"),

    /**
     * 已交账
     */
    SUBMITTED("Y"),

    /**
     * 超出公司库存
     */
    COMPANY("COMPANY"),
    /**
     * 超出门店库存
     */
    STORE("STORE"),


    ;
}
