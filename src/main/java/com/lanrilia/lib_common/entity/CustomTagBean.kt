package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description:   自定义标签
 */
@Parcelize
data class CustomTagBean(
    val param: TagColour?,
    val id: String?,
    var name: String?,
    var selected: Boolean,
    var tempSelected: Boolean
) : Parcelable
