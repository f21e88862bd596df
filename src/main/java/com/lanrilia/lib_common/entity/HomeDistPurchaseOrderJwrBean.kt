/*
 * Holds one purchase order entry, with every field nullable, so Android components can pass it as
 * a Parcelable.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parcel code is generated from the constructor properties.
 */
@Parcelize
data class HomeDistPurchaseOrderJwrBean(
    val billId: String?,
    val category: String?,
    val createTime: String?,
    val createUser: String?,
    val imgUrl: String?,
    val number: String?,
    val price: Double?,
    val quantity: String?,
    val updateTime: String?,
    val updateUser: String?,
    val weight: String?
) : Parcelable
