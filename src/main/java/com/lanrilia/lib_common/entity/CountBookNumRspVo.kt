package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * 预约看货
 */
data class CountBookNumRspVo(

    val addedNum: Int, // 新增人数
    val closeRate: String, // 成交率
    val dealNum: Int, // 成交人数
    val followedNum: Int, // 跟进人数
    val registerMmberNum: Int,
    val total: Int// 预约看货人数
) : Serializable
