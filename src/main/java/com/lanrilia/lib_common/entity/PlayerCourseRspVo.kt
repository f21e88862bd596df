/*
 * Carries one course record, including categories, teachers, counts and nested history and video
 * lists, as a Serializable data class.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * All fields are nullable; sid is the only var, so it alone can be reassigned after construction.
 */
data class PlayerCourseRspVo(
    val auditTime: String?,
    val auditUid: String?,
    val basePlayCnt: Int?,
    val cates: ArrayList<String>?,
    val courseTeachers: ArrayList<String>?,
    val createTime: String?,
    val deleted: String?,
    val description: String?,
    val historyRspVos: ArrayList<CourseHistoryRspVo>?,
    val id: String?,
    var sid: String?,
    val imgUrl: String?,
    val likeCnt: Int?,
    val number: String?,
    val orgId: String?,
    val orgName: String?,
    val playTotal: String?,
    val studyCnt: Int?,
    val baseStudyCnt: Int?,
    val remark: String?,
    val status: String?,
    val subTitle: String?,
    val title: String?,
    val videoCnt: Int?,
    val videoRspVos: ArrayList<CourseVideoRspVo>?
) : Serializable
