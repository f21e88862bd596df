/*
 * An immutable bill reference of nullable strings; @Parcelize generates its Parcelable read and
 * write code.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookRspBillIdBean(
        val id: String?,
        val name: String?,
        val number: String?,
        val type: String?
) : Parcelable
