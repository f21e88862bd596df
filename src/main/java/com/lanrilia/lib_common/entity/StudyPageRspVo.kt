package com.lanrilia.lib_common.entity

import java.io.Serializable
import java.util.ArrayList

/**
 *@description 我的学习
 */
data class StudyPageRspVo(
    val chId: String?,
    val chProg: Double?,
    val courseId: String?,
    val createTime: String?,
    val createUser: String?,
    val finCnt: String?,
    val id: String?,
    val imgUrl: String?,
    val likeCntTotal: Int?,
    val prog: Long?,
    val subTitle: String?,
    val teacher: CourseTeacherRspVo?,
    val teacherList: ArrayList<CourseTeacherRspVo>?,
    val title: String?,
    val updateTime: String?,
    val updateUser: String?,
    val videoCnt: Int?
) : Serializable
