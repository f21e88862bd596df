package com.lanrilia.lib_common.enum_

/**
 * 单据状态
 */
enum class BillStateEnum(val value: String) {

    /**
     * 新建
     */
    NEW("NEW"),

    /**
     * 已确认
     */
    CONFIRM("CFD"),

    /**
     * 审核中
     */
    EXAMINE("ADT");
}
