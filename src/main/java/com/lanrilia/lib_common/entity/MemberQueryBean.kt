package com.lanrilia.lib_common.entity

/**
 * Only id and scmId are non-null, and every field except sex must be passed.
 */
data class MemberQueryBean(
    val avatarUrl: String?,
    val name: String?,
	val activeAppName: String?, // app活跃度
    val levelName: String?, // 会员等级
    val phone: String?, // 手机号
    val belongUser: String?, // 归属人
    val id: String,
	val scmName: String?,  // 销售经理
    val scmId:String,   // 销售经理
    val opsName: String?, // 顾问
    val opsId: String?,  // 顾问

	val sex: QueryBookPageCom? = null, // 性别描述

)
