package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//功能权限
@Parcelize
data class Features(
    var enabled: String ="",
    var featCode: String = "",
    var prodCode: String = ""
) : Parcelable
