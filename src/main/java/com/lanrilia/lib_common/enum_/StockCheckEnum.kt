/*
 * Stock account states. These extend IncomingCheckEnum's codes with JKP for partial and JPD for
 * full submission.
 */
package com.lanrilia.lib_common.enum_

/**
 * 库存交账状态
 */

enum class StockCheckEnum(val value: String) {
    ALL(""),
    /**
     * 新建
     */
    NEW("NEW"),

    /**
     * 已确认
     */
    CFD("CFD"),
    /**
     * 审核中
     */
    ADT("ADT"),
    /**
     * 部分交账
     */
    JKP("JKP"),
    /**
     * 全部交账
     */
    JPD("JPD"),
    ;
}
