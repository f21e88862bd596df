/*
 * Wraps a mutable list of stock check states as one Parcelable.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockCheckDataBean(var list: MutableList<StockCheckState>) : Parcelable
