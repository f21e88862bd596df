package com.lanrilia.lib_common.entity

/**
 * Codes are strings, so the leading zero in "01" must be kept; no field may be null.
 */
data class ParamVo(
    val atsApprovalType:String,  //01: 一级链接/电子审批   02: 二级链接  00: 关闭
    val atsNoPermit:String,  //0 前端显示最近采购记录  1 前端显示无权限文字 & 不跳转H5
    val codePrefix:String,  //打印标签前缀
    val logoUrl:String
)
