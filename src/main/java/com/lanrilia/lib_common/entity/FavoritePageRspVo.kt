/*
 * Holds one course of a favorites page response: ids, texts, counts, a nested teacher and audit
 * fields, all nullable; Serializable allows Java serialization.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class FavoritePageRspVo (
    val courseId: String?,
    val createTime: String?,
    val createUser: String?,
    val id: String?,
    val sid: String?,
    val imgUrl: String?,
    val likeCntTotal: Int?,
    val subTitle: String?,
    val teacher: CourseTeacherRspVo?,
    val title: String?,
    val updateTime: String?,
    val updateUser: String?,
    val videoCnt: Int?,
    val studyCntTotal: Int?
) : Serializable
