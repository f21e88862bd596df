/*
 * Holds one member record as nullable strings plus an optional sex value, and can be passed
 * between Android components through a Parcel.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so QueryBookPageCom must be
 * parcelable too.
 */
@Parcelize// 分页查询
data class MemberPageRsp(
    val avatarUrl: String?,
    val createTime: String?,
    val createUser: String?,
    val id: String?,
    val isAddWxe: String?,
    val isFollow: String?,
    val levelName: String?,
    val name: String?,
    val phone: String?,
    val sex: QueryBookPageCom?=null,
    val updateTime: String?,
    val updateUser: String?
) : Parcelable
