/*
 * A mutable id/type pair whose null defaults allow BookValueVo(); @Parcelize supplies the
 * parceling code.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookValueVo(
        var id: String? = null,
        var type: String? = null
) : Parcelable
