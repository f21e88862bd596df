/*
 * Holds two non-null counts: items awaiting audit and carbon-copied items.
 */
package com.lanrilia.lib_common.entity

data class ApprovalCountRspVo(
    val auditCount: Int,  //待审
    val cppCount: Int    //抄送
)
