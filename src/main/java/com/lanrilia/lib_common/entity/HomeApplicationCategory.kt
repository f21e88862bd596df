/*
 * Holds one application category with its ordering, image and nested application list, made
 * Parcelable by the @Parcelize annotation.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeApplicationCategory(//应用分类的model类
    val id: String?,
    val seq: Int,
    val display: String?,
    val name: String?,
    val imgUrl: String?,
    val applicationRspVoList: ArrayList<AppFrontRspVo>?,
    val index: Int?,
    val subName: String?,
    val subProdCode: String?
) : Parcelable
