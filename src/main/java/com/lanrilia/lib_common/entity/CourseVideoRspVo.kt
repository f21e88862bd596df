/*
 * Carries one course video's metadata, audit fields, counters and nested CourseVideoParamsVo, and
 * is Serializable so the whole record can be serialized as one object.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Every field is nullable and every field but chProg is a val, so chProg is the only one that can
 * be changed after construction.
 */
data class CourseVideoRspVo(
    val auditReason: String?,
    val auditTime: String?,
    val auditUid: String?,
    val auditUser: String?,
    val courseId: String?,
    val coverUrl: String?,
    val duration: Long?,
    val fileSize: String?,
    val id: String?,
    val likeCnt: Int?,
    val name: String?,
    val outId: String?,
    val param: CourseVideoParamsVo?,
    val playCnt: Int?,
    val remark: String?,
    val seq: Int?,
    val size: Long?,
    val status: String?,
    val uploadStatus: String?,
    val url: String?,
    var chProg: Long?
) : Serializable
