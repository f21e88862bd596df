/*
 * Lists three permission levels, each with a key equal to its constant name and a Chinese display
 * value.
 */
package com.lanrilia.lib_common.entity

enum class ApprovalFlowPermissionEnum(val key:String,val value:String) {
    /**
     * 编辑
     */
    RW("RW", "编辑"),
    /**
     * 只读
     */
    RO("RO", "只读"),
    /**
     * 隐藏
     */
    HIDE("HIDE", "隐藏"),
}
