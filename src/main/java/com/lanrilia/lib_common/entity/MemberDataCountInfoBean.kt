/*
 * Holds three nullable member counts as an Android Parcelable value.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties.
 */
@Parcelize
data class MemberDataCountInfoBean(
    val memberCount: Int?,
    val notActivation: Int?,
    val onlineActivation: Int?
) : Parcelable
