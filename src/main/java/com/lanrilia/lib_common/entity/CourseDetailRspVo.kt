package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * @describe 课程详情页面VO
 */
data class CourseDetailRspVo(
        val auditTime: String?,
        val auditUid: String?,
        val baseLikeCnt: Int?,
        val cateId: String?,
        val deleted: String?,
        val description: String?,
        var fid: String?,
        val id: String?,
        val imgUrl: String?,
        var lid: String?,
        val likeCnt: Int?,
        val number: String?,
        val orgId: String?,
        val playTotal: Int?,
        val baseStudyCnt: Int?,
        val studyCnt: Int?,
        val basePlayCnt: Int?,
        val remark: String?,
        val status: String?,
        val study: StudyRspVo?,
        val studyHistoryList: ArrayList<StudyHistoryRspVo>?,
        val subTitle: String?,
        val teacher: CourseTeacherRspVo?,
        val title: String?,
        val videoCnt: Int?,
        val videoList: ArrayList<CourseVideoRspVo>?
        ): Serializable
