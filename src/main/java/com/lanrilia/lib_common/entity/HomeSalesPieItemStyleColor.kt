/*
 * Wraps a single color string for one display state of a pie slice.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeSalesPieItemStyleColor(
    var color: String,
):Parcelable
