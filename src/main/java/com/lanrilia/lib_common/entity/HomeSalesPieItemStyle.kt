/*
 * Pairs the colors a pie slice uses in its normal state and when emphasized, each wrapped as a
 * color string.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeSalesPieItemStyle(
    var normal: HomeSalesPieItemStyleColor,
    var emphasis: HomeSalesPieItemStyleColor,
):Parcelable
