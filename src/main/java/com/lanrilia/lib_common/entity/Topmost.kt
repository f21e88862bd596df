/*
 * Parcelable pair of non-null code and name strings, with parceling generated by
 * kotlinx.parcelize.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Topmost(
    val code: String,
    val name: String,
) : Parcelable
