/*
 * Carries home page course data: a category list plus hottest, newest and recommended course
 * lists.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * No field has a default value, so all four lists must be supplied.
 */
data class AppPlayerHomePageRspVo(
    //课程分类列表
    val courseCategoryList: ArrayList<EduBasCourseCategoryRspVo>,
    //最热课程列表
    val hottestList: ArrayList<PlayerCourseRspVo>,
    //最新课程列表
    val newestList: ArrayList<PlayerCourseRspVo>,
    //推荐课程列表
    val recommendList: ArrayList<PlayerCourseRspVo>
) : Serializable
