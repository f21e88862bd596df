/*
 * Carries one course history record's audit fields and pass counts as a Java-serializable value.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Every property is nullable, so readers must handle missing values.
 */
data class CourseHistoryRspVo(
    val id: String?,
    val auditStatus: String?,
    val auditUser: String?,
    val coverAdt: String?,
    val detailMesAdt: String?,
    val passNum: Int?,
    val remark: String?,
    val teacherAdt: String?,
    val titleAdt: String?,
    val unPassNum: Int?,
    val url: String?
):Serializable
