package com.lanrilia.lib_common.enum_

/**
 *调班审批
 *
 */
enum class ShiftApplyApprovalEnum(val value: String) {

    /**
     * 新建
     */
    NEW("NEW"),
    /**
     * 待审批
     */
    WAIT("WAIT"),
    /**
     * 通过
     */
    ACCEPT("ACCEPT"),
    /**
     * 驳回
     */
    REJECT("REJECT"),
    /**
     * 级内转交
     */
    INFWD("INFWD"),
    /**
     * 撤回
     */
    REVERT("REVERT"),
    /**
     * 关闭
     */
    CLOSE("CLOSE"),

    /**
     * 一级审批
     */
    LEVEL_1("1"),

    /**
     * 二级审批
     */
    LEVEL_2("2"),

    /**
     * 三级审批
     */
    LEVEL_3("3"),

    /**
     * 四级审批
     */
    LEVEL_4("4"),

    /**
     * 五级审批
     */
    LEVEL_5("5"),
    /**
     * Approval states and approval levels share this enum; LEVEL_1 to LEVEL_5 carry the digits 1
     * to 5 as strings.
     */
    ;
}
