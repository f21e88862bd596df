/*
 * Holds one course's data (category, organisation, audit and status strings, like, play and study
 * counts each paired with a base count, teachers, history and videos), with every field nullable.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Java serialization of an instance works only if CourseHistoryRspVo and CourseVideoRspVo are
 * Serializable too.
 */
data class CourseRspVo(
   val auditTime: String?,
   val auditUid: String?,
   val baseLikeCnt: Int?,
   val basePlayCnt: Int?,
   val cateId: String?,
   val cateName: String?,
   val courseTeachers: ArrayList<CourseTeacherRspVo>?,
   val createTime: String?,
   val deleted: String?,
   val description: String?,
   val historyRspVos: CourseHistoryRspVo?,
   val id: String?,
   val imgUrl: String?,
   val likeCnt: Int?,
   val number: String?,
   val orgId: String?,
   val orgName: String?,
   val playTotal: Int?,
   val baseStudyCnt: Int?,
   val studyCnt: Int?,
   val remark: String?,
   val sid: String?,
   val status: String?,
   val subTitle: String?,
   val title: String?,
   val videoCnt: Int?,
   val videoRspVos: ArrayList<CourseVideoRspVo>?
) : Serializable
