/*
 * Holds one course record with audit, creation, organization, teacher, and play or study count
 * fields, and implements Serializable so it can pass through Java object serialization.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is nullable, so an absent value is held as null. sid is the only var, and because
 * the data class bases equals and hashCode on all constructor properties, changing sid changes
 * equality.
 */
data class CoursePageRspVo(
    val auditTime: String?,
    val auditUid: String?,
    val auditUser: String?,
    val cateId: String?,
    val cateName: String?,
    val cates: ArrayList<Any>?,
    val courseTeachers: ArrayList<Any>?,
    val createTime: String?,
    val createUser: String?,
    val createUserNo: String?,
    val deleted: String?,
    val id: String?,
    var sid: String?,
    val imgUrl: String?,
    val likeCnt: Int?,
    val playTotalApp: Int?,
    val number: String?,
    val orgAuthKind: String?,
    val orgId: String?,
    val orgName: String?,
    val orgNo: String?,
    val basePlayCnt: Int?,
    val playTotal: Int?,
    val remark: String?,
    val status: String?,
    val teacherList: ArrayList<CourseTeacherRspVo>?,
    val teacher: CourseTeacherRspVo?,
    val title: String?,
    val updateTime: String?,
    val updateUser: String?,
    val videoCnt: Int?,
    val studyCnt: Int?,
    val baseStudyCnt: Int?
):Serializable
