/*
 * Holds one read-only row of a repair page query result, with every field nullable, and is
 * Parcelable so it can be passed between Android components.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * kind and status are KindBean, so the generated Parcel code requires KindBean itself to be
 * Parcelable or Serializable.
 */
@Parcelize
data class QueryRepairPageResp(
    val createTime: String?,
    val createUser: String?,
    val distName: String?,
    val id: String?,
    val imgUrl: String?,
    val kind: KindBean?,
    val status: KindBean?,
    val memberName: String?,
    val name: String?,
    val no: String?,
    val number: String?,
    val memberPhone: String?,
    val updateTime: String?,
    val updateUser: String?
) : Parcelable
