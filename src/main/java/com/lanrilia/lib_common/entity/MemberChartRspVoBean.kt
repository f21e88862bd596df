package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * 会员图表数据对象
 * @property name String 名字
 * @property totalValue String 总数据
 * @property avgAmount String? 平均值(ARPPU)
 * @property rate String 比率
 * @property chartList ArrayList<MemberChartRspItemBean>? 图表数据
 */
@Parcelize
data class MemberChartRspVoBean(
    val chartList:ArrayList<MemberChartRspItemBean>?,
    val name:String,
    val rate:String,
    val totalValue:String,
    val avgAmount:String?,
) : Parcelable
