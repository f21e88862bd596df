/*
 * Enumerates approver selection modes. Each key repeats its constant's name, and value holds the
 * Chinese display label.
 */
package com.lanrilia.lib_common.entity

enum class ApprovalFlowApplyEnum(val key: String, val value: String) {

    //指定人员
    SPEC("SPEC", "指定人员"),

    //申请人自选
    SELF_SPEC("SELF_SPEC", "申请人自选"),

    //申请人本人
    SELF("SELF", "申请人本人"),

    //多级上级
    LEADER("LEADER", "多级上级"),

    //多级部门负责人
    DEPT_LEADER("DEPT_LEADER", "多级部门负责人")

}
