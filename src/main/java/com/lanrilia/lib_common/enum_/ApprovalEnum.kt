/*
 * String codes for approval states and actions. Most codes repeat the constant name in upper case,
 * while the PERMISSION_ actions use lowercase snake-case codes.
 */
package com.lanrilia.lib_common.enum_

/**
 * No lookup by code is defined here, so callers match an incoming string against value themselves.
 * Every code in this enum is distinct.
 */
enum class ApprovalEnum(val value: String) {
    /**
     * ALL is the only constant with an empty code.
     */
    ALL(""),

    /**
     * 新建
     */
    NEW("NEW"),

    /**
     * 已处理（多个状态）
     */
    PROCESSED("PROCESSED"),

    /**
     * 待审批
     */
    WAIT("WAIT"),

    /**
     * 审批中
     */
    INAPV("INAPV"),

    /**
     * 下推待确认
     */
    ADDF("ADDF"),


    /**
     * 审批通过
     */
    ACCEPT("ACCEPT"),

    /**
     *审批驳回
     */
    REJECT("REJECT"),

    /**
     *转交
     */
    FWD("FWD"),

    /**
     *审批中跳级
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
     * 审核
     */
    AUDIT("AUDIT"),

    /**
     * 调价
     */
    CPP("CPP"),

    /**
     * 盘点入库
     */
    BAK("BAK"),

    /**
     * 同意借用申请
     */
    APPLY("APPLY"),
    /**
     * 同意调价申请
     */
    RW("RW"),

    /**
     * 权限审批实体对象的同意操作常量标识
     */
    PERMISSION_AGREE("permission_agree"),

    /**
     * 权限审批实体对象的驳回操作常量标识
     */
    PERMISSION_REJECT_WITH_TYPE("permission_reject_with_type"),

    /**
     * 权限审批实体对象的驳回操作常量标识
     */
    PERMISSION_REJECT("permission_reject"),

    /**
     * 权限审批实体对象的转交操作常量标识
     */
    PERMISSION_FWD("permission_fwd"),

    /**
     * 权限审批实体对象的撤回操作常量标识
     */
    PERMISSION_REVERT("permission_revert"),

    /**
     * 权限审批实体对象的重新发起操作常量标识
     */
    PERMISSION_REAPPLY("permission_reapply"),

    /**
     * Like most entries, CAN's code is its own name.
     */
    CAN("CAN")
    ;
}
