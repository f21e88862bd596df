/*
 * Pairs a category name with its approval flow list, Parcelable via @Parcelize.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeApprovalFlowDetailBean(val cateName: String?,
val list:ArrayList<BasApprovalFlowRspVo>?):Parcelable
