/*
 * Lists stock movement kinds, each paired with its string code.
 */
package com.lanrilia.lib_common.entity

enum class ExpensesEnum(val value: String) {

    //订单入库
    PYI(value = "PYI"),

    //订单出库
    PYO(value = "PYO"),

    //出库
    O(value = "O"),

    //入库
    I(value = "I"),


    ;
}
