package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//工作成色
@Parcelize
data class HomeMetalPriceGroupBean(
    var id: String? = null,
    var name: String? = null,
    var list: ArrayList<HomeMetalPriceGroupItemBean>? = null,
    var oldmatList: ArrayList<HomeMetalPriceGroupItemBean>? = null,
    var isVisible: Boolean = false
) : Parcelable
