/*
 * Holds an item's data as nullable string fields, each defaulting to null, so any subset can be
 * set when an instance is built.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The Parcelable code is generated from the constructor properties.
 */
@Parcelize
data class WearRspVo(
    val bookId: String? = null,
    val category: String? = null,
    val categoryId: String? = null,
    val cls: String? = null,
    val goodsKind: String? = null,
    val id: String? = null,
    val imgUrl: String? = null,
    val jwId: String? = null,
    val jwNo: String? = null,
    val name: String? = null,
    val price: String? = null
) : Parcelable
