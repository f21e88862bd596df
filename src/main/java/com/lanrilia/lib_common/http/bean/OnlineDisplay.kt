/*
 * Same shape as Enabled: nullable code and name, Parcelable through Parcelize.
 */
package com.lanrilia.lib_common.http.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OnlineDisplay(
    val code: String?,
    val name: String?
) : Parcelable
