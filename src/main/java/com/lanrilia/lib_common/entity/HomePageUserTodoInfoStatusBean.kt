package com.lanrilia.lib_common.entity

/**
 * Only status is declared non-null; every other field may be null.
 */
data class HomePageUserTodoInfoStatusBean (
    val id: String?,
    val uid: String?,
    val createTime: String?,
    val expireTime: String?,
    val relatedAppId: String?,
    val relatedKind: HomePageUserTodoInfoKindBean?,
    val relatedId: String?,
    val relatedNo: String?,
    val kind:HomePageUserTodoInfoKindBean?,
    val status: String,
    val agendaTime: String?,
    val userTodoParamRspVo: HomePageUserTodoParamRspVo?,
)
