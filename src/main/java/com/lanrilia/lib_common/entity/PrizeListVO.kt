package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * 我的奖品列表（电话销售）RespVO
 */
data class PrizeListVO(
    val expireDate: String?,    // 失效日期
    val give: String?,          // 赠送语
    val memberPrizeId: String?, // 会员奖品id
    val name: String?,          // 奖品名称
    val number: String?,        // 奖品数量
    val prizeId: String?,       // 奖品id
    val tag: String?,           // 标签语
    val unit: String?           // 单位
) : Serializable
