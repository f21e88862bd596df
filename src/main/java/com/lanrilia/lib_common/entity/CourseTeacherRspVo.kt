/*
 * Holds one teacher entry of a course, carrying both courseId and teacherId, with every field
 * nullable.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class CourseTeacherRspVo(
    val courseId: String?,
    val id: String?,
    val name: String?,
    val avatarUrl: String?,
    val teacherId: String?,
    val motto: String?,
    val remark: String?
) : Serializable
