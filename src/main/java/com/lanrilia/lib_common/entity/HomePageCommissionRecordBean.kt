/*
 * Holds one commission record as a Parcelable data class, so it can travel between Android
 * components inside a Bundle or Intent.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and the CREATOR from the constructor properties, so
 * nullable fields may be null while the rest must not be.
 */
@Parcelize
data class HomePageCommissionRecordBean(
    val amount: Double,
    val cmsId: String?,
    val createTime: String?,
    val createUser: String?,
    val deptId: String,
    val deptName: String,
    val distId: String,
    val distName: String,
    val positionId: String,
    val positionName: String,
    val teamId: String?,
    val teamName: String?,
    val uid: String,
    val updateTime: String?,
    val updateUser: String?,
    val userName: String,
    val hide:String?,
):Parcelable
