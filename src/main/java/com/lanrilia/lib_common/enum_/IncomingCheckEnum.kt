/*
 * Incoming account states. NEW, CFD and ADT match BillStateEnum's codes, and ALL's code is empty.
 */
package com.lanrilia.lib_common.enum_

/**
 * 进货交账状态
 */
enum class IncomingCheckEnum(val value: String) {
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
    ;
}
