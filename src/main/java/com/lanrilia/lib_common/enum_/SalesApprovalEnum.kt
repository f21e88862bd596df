package com.lanrilia.lib_common.enum_

/**
 *销售审批
 *
 */
enum class SalesApprovalEnum(val value: String) {
    /**
     * 新建
     */
    NEW("NEW"),

    /**
     * 待审批
     */
    WAIT("WAIT"),

    /**
     * 同意
     */
    CONFIRM("confirm"),

    /**
     * 通过
     */
    ACCEPT("ACCEPT"),

    /**
     * 驳回
     */
    REJECT("REJECT"),
    /**
     * 公司转交
     */
    FWD("FWD"),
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
     * 跳过
     */
    SKIP("SKIP"),

    /**
     * 整单
     */
    WHOLE("WHOLE"),
    /**
     * 单行
     */
    SINGLE("SINGLE"),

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
     * 用户组为领导组第一级
     */
    LEAD1("LEAD1"),

    /**
     * 用户组为领导组第二级
     */
    LEAD2("LEAD2"),

    /**
     * 用户组为领导组第三级
     */
    LEAD3("LEAD3"),

    /**
     * 总审组
     */
    SPEC("SPEC"),

    /**
     * 审批流向不确定（使用userId时可能会动态生成该状态）
     */
    BYUSER("BYUSER");

}
