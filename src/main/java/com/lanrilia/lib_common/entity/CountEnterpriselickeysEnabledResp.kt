/*
 * Carries four nullable counts for online devices, offline devices, calls and stopped devices,
 * with no defaults.
 */
package com.lanrilia.lib_common.entity

data class CountEnterpriselickeysEnabledResp (
    val onLineNum:Int?,//在线设备数量
    val offLineNum: Int?,//离线设备数量
    val invokeNum:Int?,//已被调用次数：
    val stopNum:Int?//已停用设备数：

        )
