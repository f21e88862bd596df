package com.lanrilia.lib_common.enum_

/**
 * 审批权限（包括接收、驳回、公司级转交、级内转交）
 */
enum class SalesApprovalPermissionEnum(val value: Int) {

    /**
     * 接受（同意）和将审批流转交到下个流程节点
     */
    ACCEPT_WITH_NEXT_FLOW(4),

    /**
     * 此权限较广，对应的人员可以接收，驳回，公司级转交，级内转交审批单
     */
    ALL(3),

    /**
     *可以转交到或推到下一节点 或 两者兼具
     */
    REFERRAL_WITH_NEXT_FLOW(2),

    /**
     * 可以转交或推到下一节点
     */
    REFERRAL(1),

    /**
     * 没有权限 ，不可以执行任何操作
     */
    NO(0);
}
