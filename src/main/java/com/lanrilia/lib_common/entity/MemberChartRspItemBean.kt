package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 会员图表数据对象
 * @property avgAmount Double? 平均金额(ARPPU)
 * @property showTime String 展示时间
 * @property countValue Int 数量值
 */
@Parcelize
data class MemberChartRspItemBean(
    val countValue:Int,
    val avgAmount: Double?,
    val showTime: String,
) : Parcelable
