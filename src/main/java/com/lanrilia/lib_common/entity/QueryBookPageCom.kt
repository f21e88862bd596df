/*
 * Carries a nullable code and name pair that Android can pass between components as a Parcelable.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class QueryBookPageCom(
    val code: String?,
    val name: String?
) : Parcelable
