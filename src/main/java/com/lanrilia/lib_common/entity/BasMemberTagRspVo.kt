/*
 * Holds one member tag record; its name and its two selection flags can change after the object is
 * built.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code for every constructor property.
 */
@Parcelize
data class BasMemberTagRspVo(
    val cateId: String?,
    val color: String?,
    val disable: Boolean?,
    val id: String?,
    var name: String?,
    val remark: String?,
    val scmId: String?,
    val seq: Int?,
    val tagId: String?,
    val tagName: String,
    var selected: Boolean,
    var tempSelected: Boolean
) : Parcelable
