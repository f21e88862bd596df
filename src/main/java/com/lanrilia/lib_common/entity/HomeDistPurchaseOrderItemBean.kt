/*
 * Parcelable record of one distribution purchase order item; number is the only required field,
 * while every other property, including the Double price, may be null.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeDistPurchaseOrderItemBean(
    val billId: String?,
    val category: String?,
    val checkUser: String?,
    val createTime: String?,
    val createUser: String?,
    val imgUrl: String?,
    val metWt: String?,
    val mstnQty: String?,
    val mstnWt: String?,
    val name: String?,
    val number: String,
    val price: Double?,
    val updateTime: String?,
    val updateUser: String?
) : Parcelable
