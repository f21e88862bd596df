/*
 * Immutable teacher record in which every field except courseList is nullable.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializing an instance needs CourseRspVo to be Serializable too, or writing a non-empty list
 * fails.
 */
data class EduBasTeacherRspVo(
    val avatarUrl: String?,
    val courseCnt: Int?,
    val courseList: ArrayList<CourseRspVo>,
    val deleted: String?,
    //主键ID
    val id: String?,
    val motto: String?,
    val name: String?,
    //组织ID
    val orgId: String?,
    val remark: String?,
    val studyCnt: Int?
) : Serializable
