package com.lanrilia.lib_common.entity

/**
 * 收款表单配置实体类
 */
data class AccountingAndCashierFormVo(
    val canDeleted: Boolean?,//默认收款表单不可删除，只能编辑
    val id: String?,//key
    val kind: String?,//类型（单选：RADIO，下拉选框：SELECT）其余类型待补充
    val name: String?,//item名
    val placeholder: String?,//默认提示内容
    val required: Boolean?,//是/否必录项
    var defaultValue: ArrayList<String>?,//默认value
    var permission: String?//录入权限(Manual手工录入；AUTO自动生成(返回空值并置灰)；Hiding隐藏item)
)
