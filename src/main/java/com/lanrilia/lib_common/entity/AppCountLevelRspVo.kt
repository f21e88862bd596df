package com.lanrilia.lib_common.entity

/**
 * Every field is nullable, so callers must supply their own defaults.
 */
data class AppCountLevelRspVo(
    val levelId: String?,
    val memberNum: Int?,//人数
    val name: String?,//等级名称
    val rate: Double?, //等级比率
    val age: String?, // 年龄
    val ageNum: Int?, // 年龄人数
    val avgAmount: Double?  //平均金额
)
