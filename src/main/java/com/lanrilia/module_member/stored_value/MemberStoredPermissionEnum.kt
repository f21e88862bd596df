/*
 * Maps each stored-value card detail action to its permission key string. The key is camelCase,
 * unlike the constant name, so look up by type, not by name.
 */
package com.lanrilia.module_member.stored_value

/**
 * 储值卡详情权限管理类
 */
enum class MemberStoredPermissionEnum(val type:String){
    RECHARGE_PERMISSION("rechargePermission"), // 充值
    DEDUCTION_PERMISSION("deductionPermission"),// 扣款
    DELETE_PERMISSION("deletePermission"),// 删除
    CONFIRM_PERMISSION("confirmPermission"),// 确认
    EDIT_PERMISSION("editPermission"),// 编辑
    EXAMINE_PERMISSION("examinePermission"),// 审核
    CHARGEBACK_PERMISSION("chargebackPermission"),// 充值撤回
}
