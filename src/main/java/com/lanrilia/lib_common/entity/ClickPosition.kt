/*
 * Wraps one integer position in a Parcelable whose parcel code @Parcelize generates.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClickPosition(var position: Int) :Parcelable
