/*
 * Parcelable entry for one panel attribute, carrying its page, style, optional extMap parameter
 * and sort position, where seq defaults to -1.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PanelFrontRspVo(
        var page: String = "",
        var param: String? = null, //extMap 参数
        var prodCode: String = "", //属性标识
        var prodName: String = "", //属性名称
        var seq: Int = -1, //排序
        var style: String = ""
) : Parcelable
