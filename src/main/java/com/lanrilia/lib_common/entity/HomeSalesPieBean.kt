/*
 * One pie-chart slice, made of a value and a name plus its normal and emphasis colors, parcelable
 * between components.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeSalesPieBean(
    var value: String,
    var name: String,
    var itemStyle: HomeSalesPieItemStyle,
):Parcelable
