/*
 * Describes one application entry inside a category, carrying its category id, product code and
 * image; @Parcelize generates the Parcelable code.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeApplicationCategoryItem(//应用分类的Item
    val id: String?,
    val seq: Int,
    val display: String?,
    val cateId: String?,
    val prodCode: String?,
    val name: String?,
    val pname: String?,
    val edName: String?,
    val edId: String?,
    val imgUrl: String?,
    val power: String?
):Parcelable
