/*
 * Serializable pair of code and name strings, both nullable and fixed after construction.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class RepairGoodsStatusRspVo(
        val code:String?,
        val name:String?


): Serializable
