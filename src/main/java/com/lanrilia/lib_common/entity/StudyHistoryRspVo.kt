package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 *@description 我的学习历史
 */
data class StudyHistoryRspVo(
    val chId: String?,
    val finished: String?,
    val id: String?,
    val prog: Long?,
    val studyId: String?
) : Serializable
