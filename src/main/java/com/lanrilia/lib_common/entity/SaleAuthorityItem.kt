/*
 * Parcelable record of eleven non-null fields, all strings except the Int apvQuantity, so it can
 * be passed between Android components inside a Bundle or Intent.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleAuthorityItem(
    val apvQuantity: Int,
    val createTime: String,
    val createUser: String,
    val distName: String,
    val id: String,
    val number: String,
    val relatedId: String,
    val relatedNo: String,
    val status: String,
    val updateTime: String,
    val updateUser: String
): Parcelable
