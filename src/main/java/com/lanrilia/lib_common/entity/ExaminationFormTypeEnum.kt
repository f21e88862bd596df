/*
 * Lists the kinds of form field, each pairing a string code that matches its constant name with a
 * Chinese display label and an integer view type.
 */
package com.lanrilia.lib_common.entity

/**
 * viewType is not unique: seven constants share 1 and COLUMNS and DETAIL share 4, while no
 * constant uses 5, so a viewType value alone cannot identify a single constant.
 */
enum class ExaminationFormTypeEnum(val code: String, val message: String, val viewType: Int) {
    /**
     * 输入框
     */
    EDIT("EDIT", "输入框", 1),

    /**
     * 下拉选择框
     */
    SELECT("SELECT", "下拉选择框", 1),

    /**
     * 表达式
     */
    REG("REG", "表达式", 1),

    /**
     * 部门
     */
    DEPT("DEPT", "部门", 1),

    /**
     * 人员
     */
    PEOPLE("PEOPLE", "人员", 1),

    /**
     * 生成会计凭证
     */
    ACCOUNTING("ACCOUNTING", "生成会计凭证", 1),

    /**
     * 生成出纳凭证
     */
    CASHIER("CASHIER", "生成出纳凭证", 1),

    /**
     * 日期
     */
    DATE("DATE", "日期", 2),

    /**
     * 附件
     */
    FILE("FILE", "附件", 3),

    /**
     * 分栏
     */
    COLUMNS("COLUMNS", "分栏", 4),

    /**
     * 明细
     */
    DETAIL("DETAIL", "明细", 4),

    /**
     * 关联表单
     */
    LINKFORM("LINKFORM", "关联表单", 6),

    /**
     * 操作授权
     */
    ACS_APV("ACS_APV", "操作授权", 7),
}
