/*
 * Pairs a changeable code with a fixed name, both nullable, as Parcelable.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class KindBean(
        var code: String?,
        val name: String?
):Parcelable
